package igallery.igallery.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import gallery.photo.video.fast.gallary.R;

import igallery.igallery.VideosActivity;
import igallery.igallery.Views.SquareImageView;
import igallery.igallery.selection.ImageSelectionHolder;

import java.util.ArrayList;
import java.util.Random;

public class VideosAdapter extends ArrayAdapter <ImageSelectionHolder>  {
	private LayoutInflater inflater;
	ArrayList<ImageSelectionHolder> videoFolders = new ArrayList<>();
	Context context;
	/**
	 * Index into videoFolders of the folder shown; it must be in range, since every count and row
	 * reads videoFolders.get(folderIndex).
	 */
	int folderIndex;

	public VideosAdapter(Context context, ArrayList<ImageSelectionHolder> folders,int selIndex) {
		super(context, R.layout.listitem_videos, folders);
		this.videoFolders = folders;
		this.context = context;
		this.folderIndex=selIndex;
	}

	/**
	 * Sets a VideoAdListener on the shared interstitial so that its dismissal opens the slider for
	 * this folder and video; VideoClickListener calls this right after show().
	 */
	final void showAdThenPlay(int imagePosition, int picPosition) {
		VideosActivity.interstitialAd.setAdListener(new VideoAdListener(this, imagePosition, picPosition));
	}

	@Override
	public int getCount() {
		Log.e("ADAPTER LIST SIZE",""+videoFolders.get(folderIndex).getPaths().size());
		return videoFolders.get(folderIndex).getPaths().size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Each position is its own view type, so a recycled row only comes back for the position it
	 * was built for.
	 */
	@Override
	public int getItemViewType(int position) {
		return position;
	}

	/**
	 * ListView needs at least one view type, so an empty folder reports 1 rather than 0.
	 */
	@Override
	public int getViewTypeCount() {
		if(videoFolders.get(folderIndex).getPaths().size()>0)
			return videoFolders.get(folderIndex).getPaths().size();
		else
			return 1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		VideoViewHolder holder;

		if (convertView == null) {
			inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.listitem_videos, parent, false);
			holder = VideoViewHolder.from((RelativeLayout) convertView);
			convertView.setTag(holder);
		} else {
			holder = (VideoViewHolder) convertView.getTag();
		}

			Glide.with(context).load("file://"+videoFolders.get(folderIndex).getPaths().get(position)).into(holder.image);
			// The label is hidden on every bind and no text is set on it.
			holder.timeText.setVisibility(View.INVISIBLE);
		// A new listener is made on each bind so that it carries the current position.
		holder.image.setOnClickListener(new VideoClickListener(this, position));

		return holder.root;
	}
	private static class VideoViewHolder {
		public final RelativeLayout root;
		public final SquareImageView image;
		public final TextView timeText;

		private VideoViewHolder(RelativeLayout root, SquareImageView image, TextView timeText) {
			this.root = root;
			this.image = image;
			this.timeText = timeText;
		}

		public static VideoViewHolder from(RelativeLayout root) {
			final SquareImageView image = (SquareImageView) root.findViewById(R.id.iv_image);
			final TextView timeText = (TextView) root.findViewById(R.id.timetxt);

			return new VideoViewHolder(root, image, timeText);
		}
	}
	/**
	 * Computes nextInt(max - min) + 1. For (1, 4) that is nextInt(3) + 1, giving 1, 2 or 3 with
	 * equal chance. max must exceed min, or nextInt throws IllegalArgumentException.
	 */
	final int randomBetween(int min, int max) {
		Random random = new Random();
		return random.nextInt(max - min) + 1;
	}

}
