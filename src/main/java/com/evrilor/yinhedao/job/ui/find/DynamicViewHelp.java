/*
 * Shared binder that fills post list rows from a DynamicBean: text with an image grid, a video
 * player, a comment summary, or a job card. It also styles follow buttons by status code, sends
 * follow or unfollow requests by the same codes, and shows a yes/no confirmation dialog. One
 * instance holds one Context, which is used for Glide, resources and the grid adapter.
 */
package com.evrilor.yinhedao.job.ui.find;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.assionhonty.lib.assninegridview.AssNineGridView;
import com.assionhonty.lib.assninegridview.AssNineGridViewClickAdapter;
import com.assionhonty.lib.assninegridview.ImageInfo;
import com.bumptech.glide.Glide;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.DataBaseUtils;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicAattentionUserParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicBean;
import com.evrilor.yinhedao.job.mvp.presenter.dynamic.DynamicHandelPresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tamsiree.rxui.view.dialog.RxDialog;

import java.util.ArrayList;
import java.util.List;

public class DynamicViewHelp {

    /**
     * Lazily created by getInstance and shared by every caller.
     */
    private static DynamicViewHelp mInstance;
    private Context mContext;

    public DynamicViewHelp(Context context) {
        this.mContext = context;
    }

    /**
     * Double-checked creation: the context passed on the first call is kept, and contexts passed
     * later are ignored.
     */
    public static DynamicViewHelp getInstance(Context context) {
        if (mInstance == null) {
            synchronized (DataBaseUtils.class) {
                if (mInstance == null) {
                    mInstance = new DynamicViewHelp(context);
                }
            }
        }
        return mInstance;
    }

    /**
     * Content is a comma-separated list of image URLs, and each URL serves as both the big image
     * and the thumbnail. Example: "a.jpg,b.jpg" gives two ImageInfo entries. Because String.split
     * drops trailing empty strings, "a.jpg," gives only one.
     */
    public void loadContent(BaseAdapter.RecyclerViewHolder holder, DynamicBean item) {
        TextView tvContent = (TextView) holder.findViewById(R.id.tv_content);
        AssNineGridView nineGridView = (AssNineGridView) holder.findViewById(R.id.nineGridView);

        TextViewUtil.setText(tvContent, "%s", item.getTitle());

        String content = item.getContent();
        if (!TextUtils.isEmpty(content)) {
            String[] strings = content.split(",");
            List<ImageInfo> lis = new ArrayList<>();
            for (int j = 0; j < strings.length; j++) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setBigImageUrl(strings[j]);
                imageInfo.setThumbnailUrl(strings[j]);
                lis.add(imageInfo);
            }
            // A new adapter on each bind replaces the images a recycled holder showed before.
            nineGridView.setAdapter(new AssNineGridViewClickAdapter(mContext, lis));
            nineGridView.setVisibility(View.VISIBLE);
        } else {
            // Hidden when there is no content, so a recycled row does not show the previous post's
            // grid.
            nineGridView.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the title, then points the player at the content URL with caching on. When the content
     * is empty, the player is not touched.
     */
    public void loadVideo(BaseAdapter.RecyclerViewHolder holder, DynamicBean item) {
        TextView tvContent = (TextView) holder.findViewById(R.id.tv_content);
        StandardGSYVideoPlayer videoPlayer = (StandardGSYVideoPlayer) holder.findViewById(R.id.video_play);

        TextViewUtil.setText(tvContent, "%s", item.getTitle());

        String content = item.getContent();
        if (!TextUtils.isEmpty(content)) {
            videoPlayer.setUp(content, true, "");
            videoPlayer.getBackButton().setVisibility(View.GONE);
        }
    }

    /**
     * A non-empty toComment takes the title line. Otherwise the title is shown, then replaced by a
     * media placeholder when content exists. Example: type 2, content "v.mp4", toComment empty
     * gives "[视频]".
     */
    public void loadComment(BaseAdapter.RecyclerViewHolder holder, DynamicBean item) {
        int dynamicType = item.getDynamicType();

        TextView tvTitle = (TextView) holder.findViewById(R.id.tv_title);
        TextView tvComment = (TextView) holder.findViewById(R.id.tv_comment);

        String content = item.getContent();
        String toComment = item.getToComment();
        if (TextUtils.isEmpty(toComment)) {
            TextViewUtil.setText(tvTitle, "%s", item.getTitle());
            if (dynamicType == 1) {
                // Type 1 with content shows the image placeholder; other type codes keep the plain
                // title.
                if (!TextUtils.isEmpty(content)) {
                    TextViewUtil.setText(tvTitle, "[图片]");
                }
            } else if (dynamicType == 2) {
                if (!TextUtils.isEmpty(content)) {
                    TextViewUtil.setText(tvTitle, "[视频]");
                }
            }
        } else {
            TextViewUtil.setText(tvTitle, "%s", toComment);
        }

        TextViewUtil.setText(tvComment, "%s", item.getComment());
    }

    /**
     * Fills a job card. Example: job "Cook", years 3, degree "X" gives "Cook/3年经验/X". The avatar
     * is circle-cropped, and the default person icon is used if loading fails.
     */
    public void loadJob(BaseAdapter.RecyclerViewHolder holder, DynamicBean item) {
        ImageView ivLogo = (ImageView) holder.findViewById(R.id.iv_logo);
        TextView companyName = (TextView) holder.findViewById(R.id.companyName);
        TextView positionName = (TextView) holder.findViewById(R.id.positionName);
        TextView salary = (TextView) holder.findViewById(R.id.salary);

        /**
         * 名称 / 个体户
         */
        TextViewUtil.setText(companyName, "%s / 个体户", item.getPersonalName());

        /**
         * 岗位名称 /年限要求 /学历要求
         */
        TextViewUtil.setText(positionName, "%s/%s年经验/%s", item.getJobName(), item.getWorkYears(), item.getDegree());

        /**
         * 薪酬
         */
        TextViewUtil.setText(salary, "%s", item.getSalary());

        Glide.with(mContext)
                .load(item.getHead())
                .error(R.mipmap.icon_def_person)
                .circleCrop()
                .into(ivLogo);
    }

    /**
     * Status codes: -1 and 2 (follow, follow back) get light blue text on the grey shape; 0 and 1
     * (following, mutual) get white text on the solid shape. Any other value leaves the view
     * unchanged.
     */
    public void attention(TextView textView, int status) {
        if (status == -1) {
            TextViewUtil.setText(textView, "关注");
            textView.setTextColor(mContext.getResources().getColor(R.color.light_blue));
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_default_corner_solid_15_grey));
        } else if (status == 0) {
            TextViewUtil.setText(textView, "已关注");
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_default_corner_solid_15));
        } else if (status == 1) {
            TextViewUtil.setText(textView, "互相关注");
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_default_corner_solid_15));
        } else if (status == 2) {
            TextViewUtil.setText(textView, "回关");
            textView.setTextColor(mContext.getResources().getColor(R.color.light_blue));
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_default_corner_solid_15_grey));
        }
    }

    /**
     * Same status codes as attention, with the orange-red/bg_like_true pair for -1 and 2 and the
     * grey/bg_like_false pair for 0 and 1.
     */
    public void attentionUI(TextView textView, int status) {
        if (status == -1) {
            TextViewUtil.setText(textView, "关注");
            textView.setTextColor(mContext.getResources().getColor(R.color.orange_red_E84D04));
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_like_true));
        } else if (status == 0) {
            TextViewUtil.setText(textView, "√ 已关注");
            textView.setTextColor(mContext.getResources().getColor(R.color.text_color_AAAAAA));
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_like_false));
        } else if (status == 1) {
            TextViewUtil.setText(textView, "互相关注");
            textView.setTextColor(mContext.getResources().getColor(R.color.text_color_AAAAAA));
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_like_false));
        } else if (status == 2) {
            TextViewUtil.setText(textView, "回关");
            textView.setTextColor(mContext.getResources().getColor(R.color.orange_red_E84D04));
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_like_true));
        }
    }

    /**
     * Maps the current status to a request: -1 and 2 call attention, 0 and 1 call disAttention.
     * Any other code reports err to the listener right away, and does nothing when the listener is
     * null.
     */
    public void attentionListener(DynamicHandelPresenter dynamicHandelPresenter, DynamicAattentionUserParam dynamicAttentionParam,
                                  int attention, OnAttentionListener onAttentionListener) {
        if (attention == -1) {
            dynamicHandelPresenter.attention(dynamicAttentionParam, onAttentionListener);
        } else if (attention == 0) {
            dynamicHandelPresenter.disAttention(dynamicAttentionParam, onAttentionListener);
        } else if (attention == 1) {
            dynamicHandelPresenter.disAttention(dynamicAttentionParam, onAttentionListener);
        } else if (attention == 2) {
            dynamicHandelPresenter.attention(dynamicAttentionParam, onAttentionListener);
        } else {
            if (onAttentionListener != null) {
                onAttentionListener.err();
            }
        }
    }

    /**
     * Does nothing when rxDialog is null. A tap outside does not close the dialog, so only yes or
     * no dismisses it. An empty title falls back to the default delete prompt.
     */
    public void showDialog(RxDialog rxDialog, String title, final OnDialogClickListener onDialogClickListener) {
        if (rxDialog != null) {
            rxDialog.setContentView(R.layout.dialog_default_content);
            rxDialog.setContentView(R.layout.dialog_default_content);
            rxDialog.setCanceledOnTouchOutside(false);
            TextView textView = (TextView) rxDialog.findViewById(R.id.dialogTitle);
            textView.setText(TextUtils.isEmpty(title) ? "确定删除此内容？" : title);
            rxDialog.findViewById(R.id.yes).setOnClickListener(view -> {
                // The listener is called before dismiss, and it must not be null once a button is
                // tapped.
                onDialogClickListener.yes();
                rxDialog.dismiss();
            });
            rxDialog.findViewById(R.id.no).setOnClickListener(view -> {
                onDialogClickListener.no();
                rxDialog.dismiss();
            });
            rxDialog.show();
        }
    }

    /**
     * Button callbacks for showDialog; exactly one of them runs per dialog.
     */
    public interface OnDialogClickListener {
        void yes();

        void no();
    }

    /**
     * Passed through attentionListener to the presenter. err is also raised directly for unknown
     * status codes.
     */
    public interface OnAttentionListener {
        void success(Integer attention);

        void err();
    }
}
