package com.vallezo.informer.tools.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.vallezo.informer.Constants;
import com.vallezo.informer.tools.R;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A view the user draws on with a finger, over whatever background it has (an image to redline,
 * or plain white for a signature). Finished strokes are kept in a bitmap; {@link #save(OutputStream)}
 * writes the background with the strokes as a PNG.
 */
public class DrawingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final Path path = new Path();

    /**
     * The strokes drawn so far; null until the first stroke and after {@link #clearDrawing()}.
     */
    private Bitmap drawing;
    private Canvas drawingCanvas;

    public DrawingView(Context context) {
        this(context, null);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        float strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        int strokeColor = Color.RED;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DrawingView);
            strokeWidth = a.getDimension(R.styleable.DrawingView_strokeWidth, strokeWidth);
            strokeColor = a.getColor(R.styleable.DrawingView_strokeColor, strokeColor);
            a.recycle();
        }

        paint.setColor(strokeColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
    }

    /**
     * The strokes drawn so far (without the background), or null if nothing has been drawn.
     */
    public Bitmap getDrawing() {
        return drawing;
    }

    public void clearDrawing() {
        drawing = null;
        drawingCanvas = null;
        path.reset();
        invalidate();
    }

    /**
     * Writes the view as shown, background and strokes, to the stream as a PNG and closes the stream.
     */
    public void save(OutputStream out) {
        Bitmap image = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        draw(new Canvas(image));
        try {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            try {
                out.close();
            } catch (IOException e) {
                Constants.INFORMER_APP_LOGGER.error("Failed to close the drawing output", e);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawing != null) {
            canvas.drawBitmap(drawing, 0, 0, null);
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                if (drawing == null) {
                    drawing = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
                    drawingCanvas = new Canvas(drawing);
                }
                drawingCanvas.drawPath(path, paint);
                path.reset();
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }
}
