/*
 * Stand-in for the AChartEngine chart library, which no registry serves here: only what
 * TideActivity uses. The line chart is a plain View that draws the series inside the renderer's
 * axis window, with the chart title, the axis titles and labels.
 */
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import java.util.Map;

import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class ChartFactory {

	/**
	 * Returns a plain View that neither zooms nor pans and checks nothing. AChartEngine returns a
	 * GraphicalView and throws IllegalArgumentException when dataset or renderer is null or their
	 * series counts differ.
	 */
	public static View getLineChartView(Context context, XYMultipleSeriesDataset dataset,
			XYMultipleSeriesRenderer renderer) {
		return new LineChartView(context, dataset, renderer);
	}

	private static class LineChartView extends View {
		private final XYMultipleSeriesDataset dataset;
		private final XYMultipleSeriesRenderer renderer;
		private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		private float left, top, right, bottom;

		LineChartView(Context context, XYMultipleSeriesDataset dataset,
				XYMultipleSeriesRenderer renderer) {
			super(context);
			this.dataset = dataset;
			this.renderer = renderer;
			// AChartEngine's chart view sets no content description; this one carries the chart
			// title.
			setContentDescription(renderer.getChartTitle());
		}

		private float toX(double x) {
			return (float) (left + (x - renderer.getXAxisMin()) * (right - left)
					/ (renderer.getXAxisMax() - renderer.getXAxisMin()));
		}

		private float toY(double y) {
			return (float) (bottom - (y - renderer.getYAxisMin()) * (bottom - top)
					/ (renderer.getYAxisMax() - renderer.getYAxisMin()));
		}

		@Override
		protected void onDraw(Canvas canvas) {
			XYMultipleSeriesRenderer r = renderer;
			float size = r.getLabelsTextSize();
			left = size * 3.5f;
			top = r.getChartTitleTextSize() * 2 + size;
			right = getWidth() - size;
			bottom = getHeight() - size * 2.5f;
			if (r.isApplyBackgroundColor()) {
				canvas.drawColor(r.getBackgroundColor());
			}
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(r.getLabelsColor());
			paint.setTextAlign(Paint.Align.CENTER);
			paint.setTextSize(r.getChartTitleTextSize());
			canvas.drawText(r.getChartTitle(), getWidth() / 2f, r.getChartTitleTextSize() * 1.5f, paint);
			paint.setTextSize(size);
			canvas.drawText(r.getXTitle(), (left + right) / 2, getHeight() - size * 0.3f, paint);
			paint.setTextAlign(Paint.Align.LEFT);
			canvas.drawText(r.getYTitle(), left, top - size * 0.5f, paint);
			// Grid lines and labels: the x text labels inside the window, and yLabels steps on y.
			paint.setTextAlign(Paint.Align.CENTER);
			for (Map.Entry<Double, String> label : r.getXTextLabels().entrySet()) {
				if (label.getKey() < r.getXAxisMin() || label.getKey() > r.getXAxisMax()) {
					continue;
				}
				float x = toX(label.getKey());
				paint.setColor(r.getLabelsColor());
				canvas.drawText(label.getValue(), x, bottom + size * 1.2f, paint);
				if (r.isShowGrid()) {
					paint.setColor(r.getAxesColor() & 0x40ffffff);
					canvas.drawLine(x, top, x, bottom, paint);
				}
			}
			paint.setTextAlign(Paint.Align.RIGHT);
			for (int i = 0; i <= r.getYLabels() && r.getYLabels() > 0; i++) {
				double value = r.getYAxisMin() + (r.getYAxisMax() - r.getYAxisMin()) * i / r.getYLabels();
				float y = toY(value);
				paint.setColor(r.getLabelsColor());
				canvas.drawText(String.valueOf(Math.round(value)), left - size * 0.3f, y + size / 3, paint);
				if (r.isShowGrid()) {
					paint.setColor(r.getAxesColor() & 0x40ffffff);
					canvas.drawLine(left, y, right, y, paint);
				}
			}
			paint.setColor(r.getAxesColor());
			canvas.drawLine(left, top, left, bottom, paint);
			canvas.drawLine(left, bottom, right, bottom, paint);
			canvas.save();
			canvas.clipRect(left, top, right, bottom);
			paint.setTextAlign(Paint.Align.CENTER);
			for (int i = 0; i < dataset.getSeriesCount(); i++) {
				drawSeries(canvas, dataset.getSeriesAt(i), r.getSeriesRendererAt(i), size);
			}
			canvas.restore();
		}

		private void drawSeries(Canvas canvas, XYSeries series, XYSeriesRenderer sr, float size) {
			paint.setColor(sr.getColor());
			paint.setStrokeWidth(2);
			for (int k = 1; k < series.getItemCount(); k++) {
				canvas.drawLine(toX(series.getX(k - 1)), toY(series.getY(k - 1)),
						toX(series.getX(k)), toY(series.getY(k)), paint);
			}
			float d = size / 3;
			for (int k = 0; k < series.getItemCount(); k++) {
				float x = toX(series.getX(k));
				float y = toY(series.getY(k));
				paint.setStyle(sr.isFillPoints() ? Paint.Style.FILL : Paint.Style.STROKE);
				if (sr.getPointStyle() == PointStyle.DIAMOND) {
					Path path = new Path();
					path.moveTo(x, y - d);
					path.lineTo(x + d, y);
					path.lineTo(x, y + d);
					path.lineTo(x - d, y);
					path.close();
					canvas.drawPath(path, paint);
				} else {
					canvas.drawCircle(x, y, d, paint);
				}
				paint.setStyle(Paint.Style.FILL);
				if (sr.isDisplayChartValues()) {
					canvas.drawText(String.valueOf(Math.round(series.getY(k))), x, y - d * 2, paint);
				}
			}
		}
	}
}
