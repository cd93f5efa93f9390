/*
 * Shows a grid of pictures that holds up to max entries plus a trailing add slot, which is an Item
 * with neither path nor url. Tapping the slot opens ChosePhotoDialog, and each picked file is
 * inserted before the slot as an Item with a local path. Binding such a row uploads the file and
 * stores the returned url on the Item. Tapping a row that has a url opens ImagePreview over the
 * rows' urls. All state lives in baseAdapter: getList, the counter text and isHasNullItem read it,
 * and the capped add overrides plus a posted removal bound its size.
 */
package com.evrilor.yinhedao.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.blankj.utilcode.util.LogUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.dialog.ChosePhotoDialog;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class LifePictureManagerLayout extends LinearLayout {
    private Context context;
    /**
     * Both listeners are optional, and each is checked for null before every call.
     */
    private OnItemChangeListener onItemChangeListener;
    private OnUploadListener onUploadListener;

    /**
     * Each constructor runs initView before anything uses recyclerView or tvNumber. baseAdapter
     * already exists here because field initializers run right after super returns.
     */
    public LifePictureManagerLayout(Context context) {
        super(context);
        this.context = context;
        initView();
        showPreview();
    }

    public LifePictureManagerLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        showPreview();
    }

    public LifePictureManagerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
        showPreview();
    }

    private void showPreview() {
        if (isInEditMode()) {

        }
    }

    private RecyclerView recyclerView;
    private View dividingLineGray;
    private TextView tvNumber;
    /**
     * Caps pictures from the dialog and from setMap. Changing it does not trim entries already in
     * the adapter, so set it before loading content.
     */
    private int max = 5;

    private void initView() {
        // Attached to this layout, so the views are looked up inside the inflated content.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_show_picture_manager, this, true);
        recyclerView = view.findViewById(R.id.id_recycler);
        dividingLineGray = view.findViewById(R.id.dividing_line_gray);
        tvNumber = view.findViewById(R.id.tv_number);
        // Installs the grid with the default span count of 3 and adds the single add slot.
        resetAdapter();
        // Hidden from the start, though binding and uploads still write its count text.
        tvNumber.setVisibility(GONE);
    }

    /**
     * Unlike the row's delete button, this does not restore an add slot. A position past the end,
     * such as the add slot at max once it has been dropped, is skipped.
     */
    public void remove(int position) {
        if (position < baseAdapter.getItemCount()) baseAdapter.remove(position);
    }

    private void dialog() {
        ChosePhotoDialog dialog = new ChosePhotoDialog(context);
        dialog.setPictureConfig(2);
        // With max 5 and three pictures plus the slot (4 entries), picking five inserts the first
        // two. The overridden add rejects the rest once the adapter holds 6, and binding then
        // drops the slot at index 5.
        dialog.setOnMResultCallbackListener(mediaList -> {
            for (int i = 0; i < mediaList.size(); i++) {
                LocalMedia localMedia;
                // Stops after max picks. This limit ignores pictures already present, so the
                // adapter's own cap decides how many really go in.
                if (i > max - 1) {
                    return;
                }
                localMedia = mediaList.get(i);
                String filePath;
                if (!TextUtils.isEmpty(localMedia.getAndroidQToPath())) {
                    filePath = localMedia.getAndroidQToPath();
                } else {
                    filePath = localMedia.getPath();
                }
                Item item = new Item();
                item.setPath(filePath);
                // Inserts just before the last entry, the add slot, so the slot stays at the end.
                baseAdapter.add(baseAdapter.getItemCount() - 1, item);
            }
        });
        dialog.show();
    }

    public LifePictureManagerLayout setMax(int max) {
        this.max = max;
        return this;
    }

    public LifePictureManagerLayout setDividingLineGrayVisibility(int dividingLineGrayVisibility) {
        if (dividingLineGray != null) {
            dividingLineGray.setVisibility(dividingLineGrayVisibility);
        }
        return this;
    }

    public int getMax() {
        return max;
    }

    private int spanCount = 3;

    public int getSpanCount() {
        return spanCount;
    }

    /**
     * Copies only url and id into fresh Items, so loaded pictures have no path and are not
     * uploaded on bind. An add slot follows only when fewer than max pictures were given: with max
     * 5, three urls give 3 plus the slot, and five urls give no slot.
     */
    public void setMap(List<Item> map) {
        baseAdapter.clear();
        for (int i = 0; i < map.size(); i++) {
            Item item = new Item();
            item.setUrl(map.get(i).getUrl());
            item.setId(map.get(i).getId());
            baseAdapter.add(item);
        }
        if (map.size() < max) {
            baseAdapter.add(new Item());
        }
    }

    /**
     * Loads urls with no trailing add slot, so no row opens the chooser.
     */
    public void setMapNotHaveNullItem(List<String> map) {
        baseAdapter.clear();
        for (int i = 0; i < map.size(); i++) {
            map.get(i).substring(map.get(i).lastIndexOf("\\/") + 1);
            Item item = new Item();
            item.setUrl(map.get(i));
            baseAdapter.add(item);
        }
    }

    public void reset() {
        baseAdapter.clear();
        baseAdapter.add(new Item());
    }

    public void notifyDataSetChanged() {
        baseAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the layout manager so the new column count applies at once.
     */
    public LifePictureManagerLayout setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        return this;
    }

    /**
     * Read at bind time: it shows the delete button on url rows and is passed to setUrl. Rows
     * already bound change only when they are bound again.
     */
    private boolean isShowCheck = false;

    public LifePictureManagerLayout setShowCheck(boolean showCheck) {
        isShowCheck = showCheck;
        return this;
    }

    /**
     * Keeps entries whose url is non-null. This skips the add slot and local pictures still
     * uploading or whose upload failed. The returned list holds the adapter's own Item objects.
     */
    public List<Item> getList() {
        List<Item> map = new ArrayList<>();
        for (int i = 0; i < baseAdapter.getDataSet().size(); i++) {
            Item item = baseAdapter.getItem(i);
            if (item.getUrl() != null) {
                map.add(item);
            }
        }
        return map;
    }


    /**
     * The single store for the grid. add is overridden below so every insert, whether from the
     * dialog, setMap or addNullItem, goes through the same cap.
     */
    final BaseAdapter<Item> baseAdapter = new BaseAdapter<Item>(R.layout.item_life_picture) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            // Attached once per holder, it reads holder.position on each click, so it follows
            // whatever item the holder is currently bound to.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Guards against a position left over from a row that no longer exists.
                    if (holder.position < mDataSet.size()) {
                        Item item = mDataSet.get(holder.position);
                        LifePictureAndUpload pictureAndUpload = holder.findViewById(R.id.picture);

                        // An entry with neither path nor url is the add slot.
                        if (TextUtils.isEmpty(item.getPath()) && TextUtils.isEmpty(item.getUrl())) {
                            dialog();
                        } else {
                            // A picture with only a local path, not yet uploaded, does nothing
                            // when tapped.
                            if (!TextUtils.isEmpty(item.getUrl())) {

                                List<ImageInfo> item1 = new ArrayList<>();
                                int previewIndex = 0;
                                // Builds the preview list from entries whose formatted url is
                                // non-empty, and maps the tapped position to its index in that
                                // shorter list. If position 1 has no url, tapping position 2 gives
                                // previewIndex 1.
                                for (int i = 0; i < mDataSet.size(); i++) {
                                    String url = YHDApplication.getInstance().formatUri(mDataSet.get(i).getUrl());
                                    if (!TextUtils.isEmpty(url)) {
                                        if (i == holder.position) previewIndex = item1.size();
                                        ImageInfo imageInfo = new ImageInfo();
                                        imageInfo.setOriginUrl(url);
                                        imageInfo.setThumbnailUrl(url);
                                        item1.add(imageInfo);
                                    }
                                }
                                // context is cast to Activity, so this layout must be created with
                                // an Activity context or the cast throws ClassCastException.
                                ImagePreview.getInstance()
                                        .setContext((Activity) context)
                                        .setIndex(previewIndex)
                                        .setImageInfoList(item1)
                                        .start();
                            }
                        }
                    }
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder viewHolder, Item item) {
            // The count is the entry total minus one, treating one entry as the add slot: with max
            // 5, three pictures plus the slot show 3/5.
            TextViewUtil.setText(tvNumber, "%s/%s", mDataSet.size() - 1, max);
            // The adapter can briefly hold max + 1 entries, with the add slot at index max. For
            // example, with max 5 there are 5 pictures plus the slot. The removal is posted
            // because the adapter must not be changed while a row is being bound. A row bound
            // again before it runs posts it again, and remove() skips a slot already gone.
            if (viewHolder.position == max && mDataSet.size() > max) {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        //删除排在最后的加号，保证item的下标顺序对应
                        LifePictureManagerLayout.this.remove(max);
                        LogUtils.d("移除" + max);
                    }
                });
            }

            LifePictureAndUpload pictureAndUpload = viewHolder.findViewById(R.id.picture);
            // Rows are recycled, so the view is reset before this item's state is applied;
            // otherwise a previous item's picture could remain.
            pictureAndUpload.reset();
            // Removes the entry at the holder's current position and puts back an add slot only if
            // no null-url entry remains. It then reports the adapter count, slot included. With
            // max 5, five pictures and no slot, deleting one leaves 4 pictures plus a new slot and
            // reports 5.
            pictureAndUpload.setClickDeleteListener(new LifePictureAndUpload.ClickDeleteListener() {
                @Override
                public void delete() {
                    LifePictureManagerLayout.this.baseAdapter.remove(viewHolder.position);
                    addNullItem();
                    if (onItemChangeListener != null) {
                        onItemChangeListener.onItemChange(getItemCount());
                    }
                }
            });
            // Only url rows set the delete button; a local-only row keeps whatever reset left.
            if (!TextUtils.isEmpty(item.getUrl())) {
                pictureAndUpload.setUrl(item.getUrl(), isShowCheck);
                pictureAndUpload.setDelVisibility(!isShowCheck ? GONE : VISIBLE);
            }

            // The upload starts only if the file decoded and the item has no url yet. decodeFile
            // returns null on failure, which leaves the status at DEFAULT after reset.
            if (!TextUtils.isEmpty(item.getPath())) {
                pictureAndUpload.setBitmap(BitmapFactory.decodeFile(item.getPath()));
                System.out.println("pictureAndUpload.getStatus():" + pictureAndUpload.getStatus());
                // A row whose upload already succeeded is not uploaded again on rebinding, because
                // success stores the url on the item.
                if (pictureAndUpload.getStatus() == ShowPictureAndUpload.StatusType.SHOW_PICTURE.value && TextUtils.isEmpty(item.getUrl())) {
                    pictureAndUpload.setPreShowText("准备上传");
                    pictureAndUpload.setUpload(item.getPath());
                    pictureAndUpload.setCallBackListener(new LifePictureAndUpload.CallBackListener() {
                        @Override
                        public void success(String path) {
                            // Storing the url on the shared Item is what moves it into getList and
                            // stops later binds from uploading it again.
                            item.setUrl(path);
                            pictureAndUpload.setShowText("上传成功");
                            if (onUploadListener != null) {
                                // Reports the holder's position when the upload finishes, which
                                // may differ from its position when the upload started.
                                onUploadListener.success(path, viewHolder.position);
                            }
                            // Here the count is of entries with a url, unlike the entry-minus-one
                            // count used when binding.
                            TextViewUtil.setText(tvNumber, "%s/%s", getList().size(), max);
                        }

                        @Override
                        public void err() {

                        }
                    });
                }

            }
        }

        @Override
        public void add(Item item) {
            // Refuses any insert once the adapter holds more than max entries, so it never exceeds
            // max + 1. With max 5, a sixth entry is accepted and a seventh is not.
            if (mDataSet.size() > max) return;
            super.add(item);
        }

        @Override
        public void add(int position, Item item) {
            // Same cap for positional inserts, which the dialog uses to place pictures before the
            // slot.
            if (mDataSet.size() > max) return;
            super.add(position, item);
        }
    };


    /**
     * Needs recyclerView already found, so it runs from initView after the lookups.
     */
    private void resetAdapter() {
        baseAdapter.clear();
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        recyclerView.setAdapter(baseAdapter);
        addNullItem();
    }

    public interface OnItemChangeListener {
        /**
         * listSize is the adapter's item count, including any add slot.
         */
        void onItemChange(int listSize);
    }

    public void setOnItemChangeListener(OnItemChangeListener onItemChangeListener) {
        this.onItemChangeListener = onItemChangeListener;
    }

    /**
     * This class calls only success, passing the uploaded url and the row position.
     */
    public interface OnUploadListener {
        void success(String data, int position);

        void err();
    }

    public void setOnUploadListener(OnUploadListener onUploadListener) {
        this.onUploadListener = onUploadListener;
    }

    /**
     * Any entry with a null url counts, not only the add slot. A picture still uploading also
     * matches, so deleting another row then adds no slot.
     */
    private boolean isHasNullItem() {
        boolean isHas = false;
        for (int i = 0; i < baseAdapter.getDataSet().size(); i++) {
            if (baseAdapter.getItem(i).getUrl() == null) {
                isHas = true;
                break;
            }
        }
        return isHas;
    }

    /**
     * Appends through the capped add, so a full adapter gets no slot.
     */
    private void addNullItem() {
        if (!isHasNullItem()) {
            baseAdapter.add(new Item());
        }
    }

    /**
     * One grid entry: path is a local file to upload, and url is a remote picture from setMap or a
     * finished upload. id is only copied by setMap.
     */
    public static class Item {
        String path;
        String url;
        String id;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
