/*
 * Stand-in of the Google Maps library for Android (com.google.android.maps), which no registry
 * serves: only the members the app calls, written for this project. See README.md.
 */
package com.google.android.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The map: no tiles, a plain background with the overlays drawn on it. Points are projected
 * around the centre at the zoom level's scale (256 * 2^zoom pixels for 360 degrees), children are
 * placed at their LayoutParams' point, and a tap is handed to the overlays, topmost first.
 */
public class MapView extends ViewGroup {
	private static final int SFONDO = 0xFFB8D4A8;

	int zoom = 1;
	GeoPoint center = new GeoPoint(0, 0);
	private final List<Overlay> overlays = new ArrayList<Overlay>();
	private final MapController controller = new MapController(this);
	private boolean premuto;

	private final Projection projection = new Projection() {
		public Point toPixels(GeoPoint in, Point out) {
			if (out == null) out = new Point();
			double scala = pixelPerGrado() / 1E6;
			out.x = getWidth() / 2 + (int) Math.round((in.getLongitudeE6() - center.getLongitudeE6()) * scala);
			out.y = getHeight() / 2 - (int) Math.round((in.getLatitudeE6() - center.getLatitudeE6()) * scala);
			return out;
		}

		public GeoPoint fromPixels(int x, int y) {
			double scala = 1E6 / pixelPerGrado();
			return new GeoPoint(center.getLatitudeE6() - (int) Math.round((y - getHeight() / 2) * scala),
					center.getLongitudeE6() + (int) Math.round((x - getWidth() / 2) * scala));
		}
	};

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setWillNotDraw(false);
	}

	private double pixelPerGrado() {
		return 256.0 * (1 << zoom) / 360.0;
	}

	/** The stand-in has no tiles, so there is no satellite view to switch to. */
	public void setSatellite(boolean on) {
	}

	/** The stand-in draws no zoom controls; the zoom changes through the controller. */
	public void setBuiltInZoomControls(boolean on) {
	}

	public MapController getController() {
		return controller;
	}

	public List<Overlay> getOverlays() {
		return overlays;
	}

	public Projection getProjection() {
		return projection;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		measureChildren(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		Rect posto = new Rect();
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			LayoutParams lp = (LayoutParams) child.getLayoutParams();
			Point p = projection.toPixels(lp.point, null);
			Gravity.apply(lp.alignment, child.getMeasuredWidth(), child.getMeasuredHeight(),
					new Rect(p.x, p.y, p.x, p.y), posto);
			child.layout(posto.left, posto.top, posto.right, posto.bottom);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(SFONDO);
		for (Overlay overlay : overlays) {
			overlay.draw(canvas, this, false);
		}
	}

	/** A tap is a touch that went down and up on the map. */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			premuto = true;
		} else if (event.getAction() == MotionEvent.ACTION_UP && premuto) {
			premuto = false;
			GeoPoint p = projection.fromPixels((int) event.getX(), (int) event.getY());
			for (int i = overlays.size() - 1; i >= 0; i--) {
				if (overlays.get(i).onTap(p, this)) break;
			}
		}
		return true;
	}

	/**
	 * Places a child at a point of the map; alignment is a Gravity, BOTTOM_CENTER putting the
	 * child's bottom centre on the point.
	 */
	public static class LayoutParams extends ViewGroup.LayoutParams {
		public static final int MODE_MAP = 0;
		public static final int BOTTOM_CENTER = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

		public int mode = MODE_MAP;
		public GeoPoint point;
		public int alignment;

		public LayoutParams(int width, int height, GeoPoint point, int alignment) {
			super(width, height);
			this.point = point;
			this.alignment = alignment;
		}
	}
}
