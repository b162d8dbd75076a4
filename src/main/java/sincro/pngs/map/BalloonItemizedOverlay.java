package sincro.pngs.map;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.ItemizedOverlay;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.google.android.maps.OverlayItem;

import java.util.List;

import sincro.pngs.data.bean.BeanBase;

/**
 * Itemized overlay that shows an information balloon above a tapped item.
 * Each item index maps to the bean at the same index in the points array.
 */

abstract class BalloonItemizedOverlay<Item> extends ItemizedOverlay<OverlayItem> {

	private MapView mapView;
	private BalloonOverlayView balloonView;
	private int viewOffset;
	final MapController mc;
	/**
	 * Same order as the overlay items: onTap reads points[index] for item index.
	 */
	private BeanBase[] points;


	/**
	 * Create a new BalloonItemizedOverlay
	 * 
	 * @param defaultMarker - A bounded Drawable to be drawn on the map for each
	 *                        item in the overlay.
	 * @param mapView - The view upon which the overlay items are
	 *                  drawn.
	 * @param points - The beans shown in the balloon, one per item.
	 */
	public BalloonItemizedOverlay(Drawable defaultMarker, MapView mapView, BeanBase[] points) {
		super(defaultMarker);
		this.mapView = mapView;
		// Applied only when a balloon view is created, so a new offset shows on the next new
		// balloon.
		viewOffset = 26;
		mc = mapView.getController();
		this.points = points;
	}

	/**
	 * Set the distance between the marker and the bottom of the
	 * information balloon. The default is 26.
	 * 
	 * @param pixels - The padding between the center point and the
	 *                 bottom of the information balloon.
	 */
	public void setBalloonBottomOffset(int pixels) {
		viewOffset = pixels;
	}

	/**
	 * Override this method to handle a "tap" on a balloon. By default, does
	 * nothing and returns false.
	 * 
	 * @param index - The index of the item whose balloon is tapped.
	 * @return true if you handled the tap, otherwise false.
	 */
	protected boolean onBalloonTap(int index) {
		return false;
	}

	/**
	 * When the item is tapped, show the balloon for it, hide the balloons of
	 * other overlays and remove the balloon on the next touch of the map.
	 */
	protected final boolean onTap(final int index) {

		// A reused view is already a child of mapView; adding it again would throw, so only its
		// layout params change.
		boolean isRecycled;
		GeoPoint point = createItem(index).getPoint();


		if (balloonView == null) {
			balloonView = new BalloonOverlayView(mapView.getContext(),
					viewOffset);
			isRecycled = false;
		} else {
			isRecycled = true;
		}

		balloonView.setVisibility(View.GONE);
		
		List<Overlay> mapOverlays = mapView.getOverlays();
		// With a single overlay, the only one is this one, so there are no other balloons to hide.
		if (mapOverlays.size() > 1) {
			hideOtherBalloons(mapOverlays);
		}

		// With no beans, the reused balloon keeps the previous item's text.
		if (points != null){
			balloonView.setData(createItem(index), points[index]);
		}


		MapView.LayoutParams params = new MapView.LayoutParams(
				MapView.LayoutParams.WRAP_CONTENT,
				MapView.LayoutParams.WRAP_CONTENT,
				point,
				MapView.LayoutParams.BOTTOM_CENTER);
		// MODE_MAP keeps the balloon on the geo point while the map pans; BOTTOM_CENTER sets its
		// bottom edge there.
		params.mode = MapView.LayoutParams.MODE_MAP;

		balloonView.setVisibility(View.VISIBLE);

		if (isRecycled) {
			balloonView.setLayoutParams(params);
		} else {
			mapView.addView(balloonView, params);
		}

		mc.animateTo(point);

		mapView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				// Any touch on the map removes the balloon and is consumed, so that touch does not
				// move the map; the listener goes too, so the next tap builds a new view.
				mapView.removeView(balloonView);
				balloonView = null;
				mapView.setOnTouchListener(null);
				return true; 
			}
		});
		return true;
	}

	private void hideBalloon() {
		if (balloonView != null) {
			balloonView.setVisibility(View.GONE);
		}
	}

	private void hideOtherBalloons(List<Overlay> overlays) {

		for (Overlay overlay : overlays) {
			// Only other instances are hidden, so this overlay's balloon stays visible.
			if (overlay instanceof BalloonItemizedOverlay<?> && overlay != this) {
				((BalloonItemizedOverlay<?>) overlay).hideBalloon();
			}
		}

	}
}
