/*
 * Lays pages side by side in an inner LinearLayout, each set to the view's width when measured,
 * and keeps the scroll at the current page. A release more than a quarter of the width from the
 * press moves one page, clamped to the ends, then updates the PageControl and notifies the
 * listener.
 */
package uk.co.jasonfry.android.tools.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * Stand-in for the SwipeView library, which no registry serves; written from its callers in this
 * app. Shows full-width pages side by side and moves one page left or right on a horizontal swipe.
 */
public class SwipeView extends HorizontalScrollView {
	public interface OnPageChangedListener {
		void onPageChanged(int oldPage, int newPage);
	}

	private LinearLayout container;
	private int currentPage;
	private float downX;
	private OnPageChangedListener listener;
	private PageControl pageControl;

	public SwipeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		container = new LinearLayout(context);
		super.addView(container);
	}

	/** Adds a page after the others. */
	@Override
	public void addView(View child) {
		container.addView(child, new LinearLayout.LayoutParams(getWidth(), LayoutParams.MATCH_PARENT));
		updatePageControl();
	}

	public LinearLayout getChildContainer() {
		return container;
	}

	public int getPageCount() {
		return container.getChildCount();
	}

	public void setOnPageChangedListener(OnPageChangedListener listener) {
		this.listener = listener;
	}

	public void setPageControl(PageControl pageControl) {
		this.pageControl = pageControl;
		updatePageControl();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Each page is as wide as the view
		for (int i = 0; i < getPageCount(); i++) {
			container.getChildAt(i).getLayoutParams().width = MeasureSpec.getSize(widthMeasureSpec);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		scrollTo(currentPage * getWidth(), 0);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			downX = ev.getX();
		} else if (ev.getAction() == MotionEvent.ACTION_UP) {
			float dx = ev.getX() - downX;
			if (Math.abs(dx) > getWidth() / 4) {
				int newPage = Math.max(0, Math.min(getPageCount() - 1, currentPage + (dx < 0 ? 1 : -1)));
				if (newPage != currentPage) {
					int oldPage = currentPage;
					currentPage = newPage;
					smoothScrollTo(currentPage * getWidth(), 0);
					updatePageControl();
					if (listener != null) listener.onPageChanged(oldPage, newPage);
				}
			}
		}
		return true;
	}

	private void updatePageControl() {
		if (pageControl != null) pageControl.setPage(getPageCount(), currentPage);
	}
}
