/*
 * Shows product image thumbnails with a single-selection highlight. Tapping a thumbnail marks it
 * selected, clears the flag of the previously tapped one, redraws the rows and asks
 * ProductViewActivity to show the image at that position. Selection lives both in each model's
 * selected flag and in lastSelectedPosition, and the border is drawn from the flag alone.
 */
package com.solveria.handlers;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solveria.R;
import com.solveria.databinding.RowImageListBinding;
import com.solveria.home.ProductViewActivity;
import com.solveria.model.ImageListModel;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.AdapterHolder> {
    private ArrayList<ImageListModel> arrayList;
    private LayoutInflater layoutInflater;
    private Activity activity;
    /**
     * A value of -1 means nothing has been tapped yet. Items already flagged in the data are not
     * tracked here until tapped.
     */
    private int lastSelectedPosition = -1;

    public ImageListAdapter(Activity activity, ArrayList<ImageListModel> arrayList) {
        this.activity = activity;
        this.arrayList = arrayList;
    }

    @NotNull
    @Override
    public ImageListAdapter.AdapterHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(viewGroup.getContext());

        RowImageListBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.row_image_list, viewGroup, false);
        return new ImageListAdapter.AdapterHolder(binding);
    }

    @Override
    public void onBindViewHolder(ImageListAdapter.AdapterHolder holder, int pos) {
        ImageListModel listModel = arrayList.get(pos);

        // Glide shows the launcher icon while the banner image loads and also when loading fails.
        Glide.with(activity)
                .load(listModel.getBannerImage())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.ic_launcher)
                        .error(R.mipmap.ic_launcher))
                .into(holder.binding.rowImageListIv);

        // The position is captured at bind time and used both for the selection update and for
        // viewImage. The host activity must be a ProductViewActivity for the cast below to
        // succeed.
        holder.itemView.setOnClickListener(v -> {


            // Trace: with last at 0, tapping 2 sets item 2 true and item 0 false, and last becomes
            // 2. Tapping 2 again skips this block, and the flag is still true, so last stays 2 and
            // the item stays selected.
            if (pos != lastSelectedPosition) {
                listModel.setSelected(true);

                if (lastSelectedPosition != -1) {
                    arrayList.get(lastSelectedPosition).setSelected(false);

                    notifyItemChanged(lastSelectedPosition);
                }
            }

            lastSelectedPosition = listModel.isSelected() ? pos : -1;

            // Redraws every row, including the one already refreshed above, so each border is
            // chosen again from the flags.
            notifyDataSetChanged();

            ((ProductViewActivity) activity).viewImage(pos);
        });

        // The border is chosen on every bind because holders are recycled and may carry the
        // previous row's background.
        if (listModel.isSelected())
            holder.binding.rowImageListRl.setBackground(activity.getResources().getDrawable(R.drawable.blue_stroke_bg));
        else
            holder.binding.rowImageListRl.setBackground(activity.getResources().getDrawable(R.drawable.grey_stroke_bg));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    static class AdapterHolder extends RecyclerView.ViewHolder {
        RowImageListBinding binding;

        AdapterHolder(RowImageListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
