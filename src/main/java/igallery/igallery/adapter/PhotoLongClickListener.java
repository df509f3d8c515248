/*
 * Reveals the row's checkbox on a long press. Returning true consumes the event, so the tap
 * listener on the same image does not also fire.
 */
package igallery.igallery.adapter;

import android.view.View;

class PhotoLongClickListener implements View.OnLongClickListener {
    final PhotosAdapter adapter;
    final PhotosAdapter.PhotoViewHolder holder;

    PhotoLongClickListener(PhotosAdapter adapter, PhotosAdapter.PhotoViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        holder.checkBox.setVisibility(View.VISIBLE);
        return true;
    }
}
