/*
 * Shows a grid of picture cells in which each non-empty path is decoded, shown and uploaded in
 * place, and an empty entry opens a multi-picture picker. The adapter's data list is shared by
 * several parts: the picker callbacks insert chosen paths at the front, the bind step starts
 * uploads and trims the list back to max, the delete listener removes an entry and shifts the URL
 * map, and the retry picker overwrites a failed entry. Uploaded URLs are handed out through
 * getMap. resetAdapter must run before any insertion, and every constructor does this through
 * initView.
 */
package com.evrilor.yinhedao.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.dialog.ChosePhotoDialog;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Grid of picture slots backed by a list of paths, where an empty string marks the "add" slot.
 * Uploaded URLs are kept in map, keyed by adapter position; keys after a deleted item shift down.
 */
public class ShowPictureManagerLayout extends LinearLayout {
    private RecyclerView recyclerView;
    private TextView tvNumber;
    private Context context;
    /**
     * Read at each add, bind and picker result rather than copied into the adapter, and also used
     * as the denominator of the counter text.
     */
    private int max = 5;//默认最多显示5张图片
    /**
     * Column count for the GridLayoutManager, 3 unless setSpanCount replaces it.
     */
    private int spanCount = 3;
    /**
     * Consulted only when a successful retry brings back an empty entry: true inserts it at index
     * 0, false appends it; addNullItem always appends.
     */
    private boolean isAddFirst = false;
    /**
     * Its size feeds the counter after an upload and decides whether a retry restores an empty
     * entry.
     */
    private Map<Integer, String> map = new HashMap<>();

    public ShowPictureManagerLayout(Context context) {
        super(context);
        // context is stored before initView because resetAdapter builds the GridLayoutManager from
        // it.
        this.context = context;
        initView();
        showPreview();
    }

    public ShowPictureManagerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        showPreview();
    }

    public ShowPictureManagerLayout(Context context, AttributeSet attrs, int defStyles) {
        super(context, attrs, defStyles);
        this.context = context;
        initView();
        showPreview();
    }

    private void showPreview() {
        if(isInEditMode()) {
        }
    }

    private void initView() {
        // With attachToRoot true the inflated views become children of this layout, so the lookups
        // below search them.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_show_picture_manager, this, true);
        recyclerView = rootView.findViewById(R.id.id_recycler);
        tvNumber = rootView.findViewById(R.id.tv_number);
        resetAdapter();
    }

    /**
     * This field initializer runs after the super constructor but before the constructor body, so
     * the adapter exists when initView calls resetAdapter.
     */
    final BaseAdapter<String> baseAdapter = new BaseAdapter<String>(R.layout.item_show_picture) {

        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // holder.position is read when the tap happens, so it names the cell's current
                    // entry rather than the one it had when the listener was set.
                    String path = mDataSet.get(holder.position);
                    ShowPictureAndUpload showPictureAndUpload = (ShowPictureAndUpload) holder.findViewById(R.id.picture);
                    // Only two cases react: an empty entry, and a picture whose upload failed;
                    // tapping a picture in any other state does nothing.
                    if (TextUtils.isEmpty(path)) {
                        dialog();
                    }else {
                        if (showPictureAndUpload.getStatus() == ShowPictureAndUpload.StatusType.UPLOADERR.value) {//上传失败状态
                            // The failed entry is replaced in the data once a picture is chosen, and the
                            // replacement is shown and uploaded in the same view at the same position.
                            dialog(showPictureAndUpload, holder.position);
                        }
                    }


                }
            });
        }

        @Override
        protected void onBindData(final RecyclerViewHolder viewHolder, String path) {
            // The count subtracts one entry for the empty cell: four pictures plus the empty entry
            // make 5 entries, shown as 4/5.
            TextViewUtil.setText(tvNumber, "%s/%s", mDataSet.size() - 1, max);
            //超出最大数量时，先移除多余的item
            if ( viewHolder.position == max && mDataSet.size() > max) {
                // The removal is posted rather than done inline, which keeps the adapter from
                // being changed while RecyclerView is binding; with max 5 the add guard lets the
                // list reach 6 entries, and index 5 is dropped.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        baseAdapter.remove(max);
                        LogUtils.d("移除"+max);
                    }
                });
            }
            final ShowPictureAndUpload pictureAndUpload = (ShowPictureAndUpload) viewHolder.findViewById(R.id.picture);
            // The listener is set again on every bind. The URL map is shifted before the entry is
            // removed, so its keys still match the remaining pictures. addNullItem adds an empty
            // entry only if none is left.
            pictureAndUpload.setClickDeleteListener(new ShowPictureAndUpload.ClickDeleteListener() {
                @Override
                public void delete() {
                    removeUrlAt(viewHolder.position);
                    baseAdapter.remove(viewHolder.position);
                    addNullItem();
                }
            });
            if (!TextUtils.isEmpty(path)) {
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                pictureAndUpload.setBitmap(bitmap);
                System.out.println("pictureAndUpload.getStatus():"+pictureAndUpload.getStatus());
                // An upload starts only when the view reports the show-picture status; in any
                // other status the bitmap is just redrawn.
                if (pictureAndUpload.getStatus() == ShowPictureAndUpload.StatusType.SHOW_PICTURE.value) {//显示图片状态，需要上传图片
                    pictureAndUpload.setPreShowText("准备上传");
                    pictureAndUpload.setUpload(path).setCallBackListener(new ShowPictureAndUpload.CallBackListener() {
                        @Override
                        public void success(String url) {
                            // The key is the holder's position at the moment the upload finishes.
                            map.put(viewHolder.position, url);


                            pictureAndUpload.setShowText("上传成功");
                            // After a success the counter shows the number of uploaded URLs
                            // instead of the entry count.
                            TextViewUtil.setText(tvNumber, "%s/%s", map.size(), max);
                            if (ShowPictureManagerLayout.this.getList().size() >= max) {
                                baseAdapter.remove(mDataSet.size()-1);
                            }
                        }

                        @Override
                        public void err() {

                        }
                    });
                }
            } else {
                // An empty path clears whatever picture a recycled view showed before.
                pictureAndUpload.reset();
            }

        }

        @Override
        public void add(String item) {
            // The size is checked before inserting, so with max 5 a list of 5 entries still
            // accepts a sixth; onBindData removes it again.
            if (mDataSet.size() > max) return;//当前集合数量 > 可选图片张数，则不添加
            super.add(item);
        }

        @Override
        public void add(int position, String item) {
            if (mDataSet.size() > max) return;//当前集合数量 > 可选图片张数，则不添加
            super.add(position, item);
        }
    };

    /**
     * Multi-picture picker for the empty entry; any results past the first max are ignored.
     */
    private void dialog() {
        ChosePhotoDialog chosePhotoDialog = new ChosePhotoDialog(context);
        chosePhotoDialog.setPictureConfig(2);
        chosePhotoDialog.setOnMResultCallbackListener(new ChosePhotoDialog.OnMResultCallbackListener() {
            @Override
            public void onResult(List<LocalMedia> result) {
                for (int i = 0; i < result.size(); i++) {
                    if (i >= max) {
                        break;
                    }
                    LocalMedia media = result.get(i);
                    String path;
                    // The Android Q copy path is used when the library filled it, otherwise the
                    // original path.
                    if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                        path = media.getAndroidQToPath();
                    }else {
                        path = media.getPath();
                    }
                    // Each pick goes to index 0, so the empty entry stays last. With max 5 and 5
                    // picks starting from one empty entry, the fifth insert makes 6 entries, and
                    // the removal drops the trailing empty entry, leaving 5 pictures.
                    baseAdapter.add(0, path);
                    if (i == (max - 1)) {
                        //选满时移除末尾的加号item
                        baseAdapter.remove(baseAdapter.getItemCount()-1);
                    }
                }


            }
        });
        chosePhotoDialog.show();
    }

    /**
     * Picks a single file for the failed entry. The entry is overwritten in the data list without
     * notifying the adapter, and a non-empty uri takes the place of the path.
     */
    private void dialog(final ShowPictureAndUpload pictureAndUpload, final int position) {
        ChosePhotoDialog chosePhotoDialog = new ChosePhotoDialog(context);
        chosePhotoDialog.setCallBack(new ChosePhotoDialog.callBackListener() {
            @Override
            public void filePath(String path,String uri) {
                if (!TextUtils.isEmpty(uri)) {
                    path = uri;
                }
                baseAdapter.getDataSet().set(position, path);
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                pictureAndUpload.setBitmap(bitmap).setUpload(path).setCallBackListener(new ShowPictureAndUpload.CallBackListener() {
                    @Override
                    public void success(String url) {
                        map.put(position, url);

                        pictureAndUpload.setShowText("上传成功");
                        // An empty entry comes back only below max entries and when every entry
                        // has a URL, so no empty entry is left; for example, max 5 with 4 uploaded
                        // pictures gives 4 == 4, and an empty entry is added.
                        if (baseAdapter.getItemCount() < max) {
                            if (baseAdapter.getItemCount() == map.size()) {
                                if (isAddFirst) {
                                    baseAdapter.add(0, new String());
                                } else {
                                    baseAdapter.add(new String());
                                }
                            }
                        }
                    }

                    @Override
                    public void err() {

                    }
                });
            }
        });
        chosePhotoDialog.show();
    }


    /**
     * 设置图片显示的最大数量
     */
    public ShowPictureManagerLayout setMax(int max) {
        this.max = max;
        return this;
    }



    public boolean isAddFirst() {
        return isAddFirst;
    }

    /**
     * 是否将加号图片显示在第一张
     */
    public void setAddFirst(boolean addFirst) {
        isAddFirst = addFirst;
    }

    public int getMax() {
        return max;
    }

    public int getSpanCount() {
        return spanCount;
    }

    /**
     * 设置数据
     */
    public void setMap(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            String url = list.get(i);
            url.substring(url.lastIndexOf("\\/") + 1);
            baseAdapter.add(0, list.get(i));//将路径放入集合，显示图片
        }
    }

    /**
     * 设置列数
     */
    public ShowPictureManagerLayout setSpanCount(int spanCount) {
        // The grid is rebuilt here as well, so the count applies after construction too.
        this.spanCount = spanCount;
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        return this;
    }

    /**
     * 获取上传成功后的url
     */
    public Map<Integer, String> getMap() {
        // Returns the live map, not a copy; its keys change when pictures are deleted.
        return map;
    }

    /**
     * 重置适配器
     */
    private void resetAdapter() {
        // Clearing first leaves the grid with only the single empty entry added below.
        baseAdapter.clear();
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        recyclerView.setAdapter(baseAdapter);
        baseAdapter.add(new String());//添加一个空item作为加号
    }

    /**
     * 提供给外部获取未插入数据的方法
     */
    public List<String> getList() {
        // Collects only the entries whose path is empty.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < baseAdapter.getDataSet().size(); i++) {
            String path = baseAdapter.getItem(i);
            if (TextUtils.isEmpty(path)) {
                list.add(path);
            }
        }
        return list;
    }

    /**
     * Stops at the first empty path found.
     */
    private boolean isHasNullItem() {
        boolean isHas = false;
        for (int i = 0; i < baseAdapter.getDataSet().size(); i++) {
            String path =  baseAdapter.getItem(i);
            if (TextUtils.isEmpty(path)) {
                isHas = true;
                break;
            }
        }
        return isHas;
    }

    /**
     * With URLs at 0, 1 and 2, deleting 1 drops key 1, moves 2 to 1 and keeps 0. A second map is
     * built because changing keys inside map while iterating it could collide with keys not yet
     * visited.
     */
    private void removeUrlAt(int position) {
        map.remove(position);
        Map<Integer, String> shifted = new HashMap<>();
        for (Map.Entry<Integer, String> entry : map.entrySet()) {
            int key = entry.getKey();
            shifted.put(key > position ? key - 1 : key, entry.getValue());
        }
        map.clear();
        map.putAll(shifted);
    }

    /**
     * Appends at the end whatever isAddFirst says.
     */
    private void addNullItem() {
        if (!isHasNullItem()) {
            baseAdapter.add(new String());
        }
    }

   }
