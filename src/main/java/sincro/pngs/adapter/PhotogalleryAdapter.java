/*
 * Presents an array of image addresses as gallery cells, each drawing its image inside a WebView
 * through a small HTML page, with a progress bar shown until loading ends. The touch listener
 * given to the constructor goes on every WebView, which is made non-clickable and non-focusable so
 * that touches reach that listener.
 */
package sincro.pngs.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;

import sincro.pngs.R;

public class PhotogalleryAdapter extends BaseAdapter {
    private final String TAG = "PhotogalleryAdapter";

    private LayoutInflater mInflater;
    private Context context;
    private String[] gallery = null;
    private View.OnTouchListener onTouchListner;


    public PhotogalleryAdapter(Context c, String[] gallery, View.OnTouchListener onTouchListner) {
	this.gallery = gallery;
	this.onTouchListner = onTouchListner;
	this.context = c;
	mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
	return gallery == null ? 0 : gallery.length;
    }

    /**
     * The item is the position itself, boxed as an Integer, not the address string.
     */
    public Object getItem(int position) {
	return position;
    }

    public long getItemId(int position) {
	return position;
    }

    // shows each gallery image inside a WebView
    public View getView(int position, View convertView, ViewGroup parent) {
	if (convertView == null) {
	    convertView = mInflater.inflate(R.layout.photogallery_item, parent, false);
	}

	final ProgressBar pleaseWait = (ProgressBar) convertView.findViewById(R.id.progress);

	WebView webView = (WebView) convertView.findViewById(R.id.photo);
	// The address is placed as-is into the img src; the image is sized to the page height and
	// centered with no margin.
	String page = "<body  height='100%' width='100%' style='text-align: center;margin:0;' ><img id='image' border='0'  height='100%' src='" + gallery[position] + "' /></body>";

	webView.loadDataWithBaseURL(null, page, "text/html", "utf8", null);
	webView.setBackgroundColor(Color.TRANSPARENT);
	webView.setWebViewClient(new WebViewClient() {
	    // pleaseWait is final so this callback can capture it and hide the spinner of this cell
	    // once its page finishes loading.
	    public void onPageFinished(WebView view, String url) {
		pleaseWait.setVisibility(View.INVISIBLE);
	    }
	});
	webView.setInitialScale(100);
	webView.setFocusable(false);
	webView.setClickable(false);
	webView.setFocusableInTouchMode(false);
	webView.setOnTouchListener(onTouchListner);

	return convertView;
    }
}
