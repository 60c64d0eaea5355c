/*
 * Feeds a list of Custom_Items to a RecyclerView. Each cell is the inflated root of items_layout
 * used directly as an ImageView, and binding hands that entry's image URL to Glide for loading
 * into the cell.
 */
package com.calbevel.Mclaren_720s_Wallpapers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Grid adapter: one image cell per entry, loaded from the entry's URL with Glide.
 */
public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {
    /**
     * Package-private so tests can read the entries. It holds the caller's list itself, so later
     * changes to that list show up at the next bind.
     */
    final List<Custom_Items> list;
    private final Context context;

    public CustomAdapter(List<Custom_Items> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cast requires the root of items_layout to be an ImageView. False keeps the inflater
        // from attaching the view, since RecyclerView adds cells itself.
        return new ViewHolder((ImageView) LayoutInflater.from(context).inflate(R.layout.items_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Glide's into() replaces any earlier request on the same ImageView, so a recycled cell
        // does not end up showing the image of its previous position.
        Glide.with(context).load(list.get(position).getImageUrl()).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ViewHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
