package uk.co.jasonfry.android.tools.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the PageControl of the SwipeView library, which no registry serves; written from
 * its callers in this app. Draws one dot a page, the current page's dot in white.
 */
public class PageControl extends View {
	private int pageCount;
	private int currentPage;
	private int indicatorSize = 10;
	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public PageControl(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setIndicatorSize(int size) {
		indicatorSize = size;
		invalidate();
	}

	void setPage(int count, int current) {
		pageCount = count;
		currentPage = current;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float left = (getWidth() - (2 * pageCount - 1) * indicatorSize) / 2f;
		for (int i = 0; i < pageCount; i++) {
			paint.setColor(i == currentPage ? Color.WHITE : Color.GRAY);
			canvas.drawCircle(left + 2 * i * indicatorSize + indicatorSize / 2f, getHeight() / 2f, indicatorSize / 2f, paint);
		}
	}
}
