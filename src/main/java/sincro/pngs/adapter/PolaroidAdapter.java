/*
 * Builds photo cards for a mixed BeanBase array, each showing a thumbnail and a title and carrying
 * its bean as the view tag. Animale and Flora beans get their thumbnail loaded asynchronously
 * through a new ImageLoader on each bind; any other subtype gets no load.
 */
package sincro.pngs.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import sincro.pngs.R;
import sincro.pngs.data.bean.Animale;
import sincro.pngs.data.bean.BeanBase;
import sincro.pngs.data.bean.Flora;
import sincro.pngs.utils.ImageLoader;

public class PolaroidAdapter extends BaseAdapter {
	private static final String TAG = "PolaroidAdapter";
	private Context context;

	private LayoutInflater mInflater;
	private BeanBase[] photoGallery;

	public PolaroidAdapter(Context context, BeanBase[] photoGallery) {
		this.photoGallery = photoGallery;
		this.context = context;
		this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = this.mInflater.inflate(R.layout.photo, parent, false);
		}

		ImageView ivPhoto = (ImageView)convertView.findViewById(R.id.imagePhoto);
		
		ProgressBar pleaseWait = (ProgressBar) convertView.findViewById(R.id.progress);
		// Both calls pass the same flags and differ only in the bean class that supplies
		// getImg_thumbnail.
		if (photoGallery[position] instanceof Animale) {
			new ImageLoader().setImageAsync(context, ivPhoto,pleaseWait,((Animale)photoGallery[position]).getImg_thumbnail(),true,false);
			
		}else if (photoGallery[position] instanceof Flora) {
			new ImageLoader().setImageAsync(context, ivPhoto,pleaseWait,((Flora)photoGallery[position]).getImg_thumbnail(),true,false);
		}
		// The placeholder icon is set right after the load is started; for beans other than
		// Animale or Flora it is the only image shown.
		ivPhoto.setImageResource(R.drawable.icon);
		
		TextView tvTesto = (TextView) convertView.findViewById(R.id.textPhoto);
		tvTesto.setText(photoGallery[position].getTitle());
		Log.i(TAG,"titolo polaroid: "+photoGallery[position].getTitle());
		// Storing the bean as the tag lets code holding the card read it back with getTag()
		// without going through the adapter.
		convertView.setTag(photoGallery[position]);
		
		return convertView;
	}

	@Override
	public int getCount() {
		return photoGallery != null ? photoGallery.length : 0;
	}

	@Override
	public BeanBase getItem(int position) {
		return photoGallery[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

}
