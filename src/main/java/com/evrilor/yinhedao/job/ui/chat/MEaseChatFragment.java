/*
 * Customizes an EaseUI chat screen for a one-to-one conversation. One second after the view is
 * created, it rebuilds the extension menu with camera, gallery, video call and saved-phrase items,
 * plus job or resume items chosen by login type. onChatExtendMenuItemClick then dispatches on
 * those item ids. Picking, dialogs and sending read the activity, conversation id and presenter
 * stored by setActivityAndPresenter, so the host must call it before any menu item is used. Picked
 * images, chosen phrases and custom events all end in chatLayout send calls. An EventBus
 * subscription, live between onViewCreated and onDestroyView, jumps the list to the newest message
 * and hides the keyboard.
 */
package com.evrilor.yinhedao.job.ui.chat;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.ConversationsListRefreshEvent;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.job.mvp.entity.common.CommonMsgBean;
import com.evrilor.yinhedao.job.mvp.entity.common.Page;
import com.evrilor.yinhedao.job.mvp.entity.emnu.LoginType;
import com.evrilor.yinhedao.job.mvp.presenter.common.MsgTemplatePresenter;
import com.evrilor.yinhedao.job.ui.chat.custom.SendPositionActivity;
import com.evrilor.yinhedao.job.ui.chat.custom.SendResumeActivity;
import com.evrilor.yinhedao.recruit.ui.mine.deliveryManage.InvitationActivity;
import com.evrilor.yinhedao.utils.GlideEngine;
import com.evrilor.yinhedao.widget.dialog.MsgTemplateDialog;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easecallkit.EaseCallKit;
import com.hyphenate.easecallkit.base.EaseCallType;
import com.hyphenate.easeui.modules.chat.EaseChatFragment;
import com.hyphenate.easeui.modules.chat.EaseChatInputMenu;
import com.hyphenate.easeui.modules.chat.EaseChatMessageListLayout;
import com.hyphenate.easeui.modules.chat.interfaces.IChatExtendMenu;
import com.hyphenate.easeui.modules.chat.interfaces.OnChatLayoutListener;
import com.hyphenate.easeui.ui.EaseBaiduMapActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tamsiree.rxkit.RxTool;
import com.tamsiree.rxkit.interfaces.OnSimpleListener;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MEaseChatFragment extends EaseChatFragment {
    /**
     * Used as the video call callee, the recipient of template and custom messages, and the source
     * of digits for the interview person id.
     */
    private String conversationId;
    /**
     * Replaced on every click of item 6 and cleared in onDestroy, so it only ever refers to the
     * latest dialog.
     */
    private MsgTemplateDialog msgTemplateDialog;
    private Activity activity;
    private MsgTemplatePresenter msgTemplatePresenter;

    /**
     * These fields stay null until this runs; item 6 calls the presenter directly, and the pickers
     * and dialog take this activity as their context.
     */
    public void setActivityAndPresenter(Activity activity, String conversationId, MsgTemplatePresenter msgTemplatePresenter) {
        this.activity = activity;
        this.conversationId = conversationId;
        this.msgTemplatePresenter = msgTemplatePresenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with the unregister in onDestroyView, so each created view subscribes exactly
        // once to ConversationsListRefreshEvent.
        EventBus.getDefault().register(this);
        setOnChatLayoutListener(onChatLayoutListener);
        // The menu is rebuilt once, one second later, through the callback; until then whatever
        // menu the base class set up stays in place.
        RxTool.delayToDo(1000, new OnSimpleListener() {
            @Override
            public void doSomething() {
                EaseChatMessageListLayout messageListLayout = chatLayout.getChatMessageListLayout();
                // Only the message list layout is null-checked; the input menu and extend menu
                // below are used without a check.
                if (messageListLayout != null) {
                    messageListLayout.setAvatarShapeType(1);
                }
                EaseChatInputMenu chatInputMenu = chatLayout.getChatInputMenu();
                chatInputMenu.getPrimaryMenu();
                IChatExtendMenu chatExtendMenu = chatInputMenu.getChatExtendMenu();
                chatInputMenu.getEmojiconMenu();

                // Clearing first means the menu holds only the items registered below, and each
                // item id matches a case in onChatExtendMenuItemClick.
                chatExtendMenu.clear();
                chatExtendMenu.registerMenuItem("相机", R.mipmap.icon_chat_camear, 1);
                chatExtendMenu.registerMenuItem("相册", R.mipmap.icon_chat_picture, 2);
                chatExtendMenu.registerMenuItem("视频通话", R.mipmap.icon_chat_video, 5);
                chatExtendMenu.registerMenuItem("常用语", R.mipmap.icon_chat_comomn, 6);
                // Enterprise logins get send-position (7) and interview-invitation (8); every
                // other login type gets send-resume (9) instead.
                if (YHDApplication.getInstance().getLoginType() == LoginType.ENT) {
                    chatExtendMenu.registerMenuItem("发送职位", R.mipmap.icon_chat_position, 7);
                    chatExtendMenu.registerMenuItem("面试邀请", R.mipmap.icon_chat_interview, 8);
                } else {
                    chatExtendMenu.registerMenuItem("发送简历", R.mipmap.icon_chat_resume, 9);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onChatExtendMenuItemClick(View view, int itemId) {
        // The base handling runs before the custom cases, and ids without a case here get only
        // that base behaviour.
        super.onChatExtendMenuItemClick(view, itemId);
        switch (itemId) {
            case 1:
                // Single camera shot; the result goes through onResultCallbackListener, which
                // sends it as an image message.
                PictureSelector.create(activity)
                        .openCamera(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(onResultCallbackListener);
                break;
            case 2:
                // Gallery picker with a camera entry and four images per row; every returned item
                // is sent by onResultCallbackListener.
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .isWeChatStyle(true)//微信风格
                        .isCamera(true)
                        .selectionMode(1)
                        .imageSpanCount(4)
                        .isNotPreviewDownload(true)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(onResultCallbackListener);
                break;
            case 3:
                EaseBaiduMapActivity.actionStartForResult(this, 1);
                break;
            case 4:
                selectFileFromLocal();
                break;
            case 5:
                // The video call starts only after the MICROPHONE permission group is granted; the
                // rationale simply re-requests, and denial does nothing.
                PermissionUtils.permission("MICROPHONE")
                        .rationale(new PermissionUtils.OnRationaleListener() {
                            @Override
                            public void rationale(UtilsTransActivity activity, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                                // 如果原先的权限被禁止了，需要弹窗告知用户给予权限
                                shouldRequest.again(true);
                            }
                        })
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(List<String> permissionsGranted) {
                                //权限通过
                                EaseCallKit.getInstance().startSingleCall(EaseCallType.SINGLE_VIDEO_CALL, conversationId, null);
                            }

                            @Override
                            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                            }
                        })
                        .request();
                break;
            case 6:
                msgTemplateDialog = new MsgTemplateDialog(activity);
                Page page = new Page();
                // Template type is 1 for enterprise login and 0 otherwise, the same value passed
                // as "type" to the add and manage screens; only the first page of 50 is fetched.
                page.setType(YHDApplication.getInstance().getLoginType() == LoginType.ENT ? 1 : 0);
                page.setPage(1);
                page.setSize(50);
                // The fetch is asynchronous: the dialog is shown below straight away and filled
                // with the list when the callback fires.
                msgTemplatePresenter.getlistmessagetemplate(page, new MsgTemplatePresenter.OnCommonMsgBeanListener() {
                    @Override
                    public void onCommonMsgBean(CommonMsgBean commonMsgBean) {
                        msgTemplateDialog.setDate(commonMsgBean.getList());
                    }
                });
                msgTemplateDialog.setOnClickListener(new MsgTemplateDialog.OnClickListener() {
                    @Override
                    public void add() {
                        Intent intent = new Intent(activity, CommonMsgAddActivity.class);
                        intent.putExtra("type", YHDApplication.getInstance().getLoginType() == LoginType.ENT ? 1 : 0);
                        ActivityUtils.startActivity(intent);
                        msgTemplateDialog.dismiss();
                    }

                    @Override
                    public void manage() {
                        Intent intent = new Intent(activity, CommonMessageManageActivity.class);
                        intent.putExtra("type", YHDApplication.getInstance().getLoginType() == LoginType.ENT ? 1 : 0);
                        ActivityUtils.startActivity(intent);
                        msgTemplateDialog.dismiss();
                    }

                    @Override
                    public void item(CommonMsgBean.ListBean bean) {
                        // The chosen template text is sent as a plain text message to the current
                        // conversation, then the dialog closes.
                        EMMessage message = EMMessage.createTxtSendMessage(bean.getMessageTemplate(), conversationId);
                        chatLayout.sendMessage(message);
                        msgTemplateDialog.dismiss();
                    }
                });
                msgTemplateDialog.show();
                break;
            case 7:
                // Uses the base class's mContext rather than the stored activity, so this case
                // does not depend on setActivityAndPresenter.
                Intent intent = new Intent(mContext, SendPositionActivity.class);
                intent.putExtra("conversationId", conversationId);
                ActivityUtils.startActivity(intent);
                break;
            case 8:
                // Every non-digit character is removed from the conversation id; for example
                // "hx_10086a" becomes "10086", and an id with no digits yields an empty person id.
                String personId = conversationId;
                Pattern p = Pattern.compile("[^0-9]");
                Matcher m = p.matcher(personId);
                personId = m.replaceAll("").trim();
                Intent intent1 = new Intent(activity, InvitationActivity.class);
                intent1.putExtra("person_id", personId);
                intent1.putExtra("is_chat", true);
                ActivityUtils.startActivity(intent1);
                break;
            case 9:
                Intent intent2 = new Intent(mContext, SendResumeActivity.class);
                intent2.putExtra("conversationId", conversationId);
                ActivityUtils.startActivity(intent2);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps an open template dialog from outliving the fragment.
        if (msgTemplateDialog != null) {
            msgTemplateDialog.dismiss();
            msgTemplateDialog = null;
        }
    }

    /**
     * Every callback here is a no-op except onChatError; menu clicks are still handled by the
     * onChatExtendMenuItemClick override above.
     */
    OnChatLayoutListener onChatLayoutListener = new OnChatLayoutListener() {
        @Override
        public void onChatExtendMenuItemClick(View view, int itemId) {
        }

        @Override
        public boolean onBubbleClick(EMMessage message) {
            return false;
        }

        @Override
        public boolean onBubbleLongClick(View v, EMMessage message) {
            return false;
        }

        @Override
        public void onUserAvatarClick(String username) {
        }

        @Override
        public void onUserAvatarLongClick(String username) {
        }

        @Override
        public void onChatError(int code, String errorMsg) {
            // Every error is logged; only codes 802, 210 and 204 also show a toast, and any other
            // code is logged alone.
            LogUtils.d("失败：code：" + code + ",errorMsg:" + errorMsg);
            if (code == 802) {
                ToastUtils.showShort("对方不在线");
            } else if (code == 210) {
                ToastUtils.showShort("对方拒收了你的消息");
            } else if (code == 204) {
                ToastUtils.showShort("不存在此用户");
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    /**
     * Shared by the camera and gallery cases. Each picked item is sent as its own image message,
     * so an empty result sends nothing.
     */
    OnResultCallbackListener<LocalMedia> onResultCallbackListener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(List<LocalMedia> result) {
            for (LocalMedia media : result) {
                // Prefers the androidQToPath value when it is non-empty and falls back to the
                // plain path otherwise.
                if (!TextUtils.isEmpty(media.getAndroidQToPath())){
                    chatLayout.sendImageMessage(Uri.parse(media.getAndroidQToPath()));
                } else {
                    chatLayout.sendImageMessage(Uri.parse(media.getPath()));
                }
            }
        }

        @Override
        public void onCancel() {

        }
    };

    /**
     * Builds a CUSTOM message whose body carries the event name. The JSON is attached under the
     * "json" attribute only when non-null, so a null json sends the event alone.
     */
    public void customMessage(JSONObject json, String customEvent) {
        EMMessage msg = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        if (null != json) {
            msg.setAttribute("json", json);
        }
        EMCustomMessageBody body = new EMCustomMessageBody(customEvent);
        msg.addBody(body);
        // 单聊时，收消息方的 id
        msg.setTo(conversationId);
        msg.setChatType(EMMessage.ChatType.Chat);
        chatLayout.sendMessage(msg);
    }

    /**
     * Runs on the main thread because it touches views. Any posted ConversationsListRefreshEvent
     * scrolls to the latest message and hides the soft keyboard.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stringEvent(ConversationsListRefreshEvent conversationsListRefreshEvent) {
        chatLayout.getChatMessageListLayout().refreshToLatest();
        KeyboardUtils.hideSoftInput(mContext);
    }

}
