// Stand-in for PictureSelectAdapter of a modified copy of PictureSelector (com.luck.picture.lib; the
// served library has no such class); own code written from the app's callers. The grid adapter of
// PictureSelectorView: one cell per chosen picture (with a remove mark) and an add cell while fewer
// than the maximum are chosen.
package com.luck.picture.lib;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PictureSelectAdapter extends RecyclerView.Adapter<PictureSelectAdapter.Holder> {

    /** Called when the add cell is tapped, instead of opening the picker directly. */
    public interface OnItemShowPicClickListener {
        void onClick();
    }

    /** Opens the picker for more pictures. */
    public interface OnAddPicClickListener {
        void onAddPicClick();
    }

    private static final int TYPE_PICTURE = 1;
    private static final int TYPE_ADD = 2;

    private final List<LocalMedia> list;
    private final OnAddPicClickListener addListener;
    private int maxSelectNum = 9;
    private int cellSize;

    public PictureSelectAdapter(List<LocalMedia> list, OnAddPicClickListener addListener) {
        this.list = list;
        this.addListener = addListener;
    }

    void setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }

    void setCellSize(int cellSize) {
        this.cellSize = cellSize;
    }

    @Override
    public int getItemCount() {
        return list.size() < maxSelectNum ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position < list.size() ? TYPE_PICTURE : TYPE_ADD;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout cell = new FrameLayout(parent.getContext());
        int size = cellSize > 0 ? cellSize : ViewGroup.LayoutParams.WRAP_CONTENT;
        cell.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        int pad = Math.max(2, cellSize / 30);
        cell.setPadding(pad, pad, pad, pad);
        if (viewType == TYPE_ADD) {
            TextView add = new TextView(parent.getContext());
            add.setText("+");
            add.setTextSize(28);
            add.setGravity(Gravity.CENTER);
            add.setTextColor(Color.GRAY);
            add.setBackgroundColor(Color.parseColor("#eeeeee"));
            cell.addView(add, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            cell.setOnClickListener(v -> addListener.onAddPicClick());
            return new Holder(cell, null, null);
        }
        ImageView image = new ImageView(parent.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setBackgroundColor(Color.parseColor("#cccccc"));
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView remove = new TextView(parent.getContext());
        remove.setText("×");
        remove.setTextColor(Color.WHITE);
        remove.setBackgroundColor(Color.parseColor("#99000000"));
        remove.setGravity(Gravity.CENTER);
        int mark = (int) (28 * parent.getResources().getDisplayMetrics().density);
        cell.addView(remove, new FrameLayout.LayoutParams(mark, mark, Gravity.TOP | Gravity.END));
        return new Holder(cell, image, remove);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        if (holder.image == null) {
            return;
        }
        LocalMedia media = list.get(position);
        holder.image.setImageBitmap(thumbnail(media));
        holder.remove.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            if (index >= 0 && index < list.size()) {
                list.remove(index);
                notifyDataSetChanged();
            }
        });
    }

    private Bitmap thumbnail(LocalMedia media) {
        String path = media.getCompressPath() != null ? media.getCompressPath() : media.getPath();
        if (path == null) {
            return null;
        }
        if (media.getMimeType() == PictureMimeType.ofVideo()) {
            return ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int target = Math.max(cellSize, 64);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= target && options.outHeight / (sample * 2) >= target) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView remove;

        Holder(FrameLayout cell, ImageView image, TextView remove) {
            super(cell);
            this.image = image;
            this.remove = remove;
        }
    }
}
