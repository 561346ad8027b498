/*
 * Lets the user move and pinch-zoom a photo under a CutView overlay, then saves the framed region
 * as an image file. initView decodes the image named by the "path" extra at about screen size and
 * applies its EXIF rotation. After the first layout it adds a CutView whose onReady callback
 * scales drawMatrix so the picture fits the frame. onTouch then edits drawMatrix relative to
 * savedMatrix. Save snapshots the window, cuts out the CutView's clip rectangle, writes it to
 * clipPath and returns that path with RESULT_OK.
 */
package com.bribeno.numerologyuser.ui.activity.person;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.media.ExifInterface;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.LogUtils;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.base.SwipeBackActivity;
import com.bribeno.numerologyuser.widget.CutView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class HeadPortraitActivity extends SwipeBackActivity implements View.OnTouchListener {
    /**
     * Holds the source file path from the intent. It is used both for decoding and for reading the
     * EXIF orientation.
     */
    private String path;
    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.cancle)
    TextView cancle;
    @Bind(R.id.rotate)
    TextView rotate;
    @Bind(R.id.save)
    TextView save;
    private Bitmap bitmap;
    /**
     * drawMatrix collects the scale and translation shown in img. savedMatrix is a snapshot taken
     * when a gesture starts, so each move applies the total offset from that snapshot instead of
     * adding to the previous event's offset.
     */
    private Matrix drawMatrix = new Matrix();
    private Matrix savedMatrix = new Matrix();

    /**
     * Holds NONE, DRAG or ZOOM. ZOOM is 2.
     */
    private int touchMode = 0;
    private final int NONE = 0, DRAG = 1, ZOOM = 1 << 1;

    private PointF startPoint = new PointF(), midPoint = new PointF();
    /**
     * Distance between the two fingers when the second one went down. A move computes scale =
     * newDistance / oldDistance.
     */
    private float oldDistance = 1.0f;
    public int screenWidth = 0, screenHeight = 0;
    /**
     * The external storage root plus "/clip.png". Each save overwrites this file, and its path is
     * what gets returned to the caller.
     */
    public String clipPath = Environment.getExternalStorageDirectory().getPath() + "/clip.png";
    
    /**
     * True only while building the CutView that comes from the first global layout. That gates
     * both the fitting scale in onReady and setClipAlpha(100). Rotate resets it to false.
     */
    private boolean imageLaidOut = false;
    private CutView cutView;

    /**
     * 截取裁剪区域
     */
    private Bitmap captureClipArea() {
        // Snapshots the whole decor view, overlay included, so the saved image is what is on
        // screen inside the clip rectangle.
        View decoreView = getWindow().getDecorView();
        decoreView.setDrawingCacheEnabled(true);
        decoreView.buildDrawingCache();
        int statusHeight;
        // The clip margins are measured inside the content area, so the content view's top is
        // added. For example, a content top of 75 and a clip top margin of 200 give row 275 in the
        // decor bitmap.
        statusHeight = getWindow().findViewById(Window.ID_ANDROID_CONTENT).getTop();
        Bitmap clipBitmap = Bitmap.createBitmap(decoreView.getDrawingCache(), cutView.getClipLeftMargin(), cutView.getClipTopMargin() + statusHeight, cutView.getClipWidth(), cutView.getClipHeight());
        saveBitmap(clipBitmap);
        decoreView.destroyDrawingCache();
        return clipBitmap;
    }

    /**
     * Must run before decodeSampledBitmap, because the screen size is its decode target.
     */
    private void readScreenSize() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
    }

    @Override
    public void initView() {
        readScreenSize();
        path = getIntent().getStringExtra("path");
        bitmap = decodeSampledBitmap(path, screenWidth, screenHeight);
        int rotateAngel = readExifRotation(path);
        // A null bitmap means the path could not be decoded, and the activity is finished.
        if (bitmap != null) {
            if (rotateAngel == 0) {
                //图片无旋转角度,不处理
                LogUtils.logInfo("tag", "--无旋转角度");
            } else {
                bitmap = rotateBitmap(rotateAngel, bitmap);
            }
        } else {
            finish();
        }
        img.setOnTouchListener(this);
        // img.getTop() is only meaningful after layout. The listener removes itself on its first
        // call, so this path builds the overlay once.
        img.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                img.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                imageLaidOut = true;
                showCutView(img.getTop(),bitmap);
            }
        });
    }

    @OnClick({R.id.cancle, R.id.rotate, R.id.save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancle:
                finishActivity();
                break;
            case R.id.rotate:
                // Each tap rotates the current bitmap by another 90 degrees. A new CutView takes
                // the old one's place, and imageLaidOut=false means this CutView does not
                // rescale drawMatrix.
                bitmap = rotateBitmap(90, bitmap);
                imageLaidOut = false;
                showCutView(img.getTop(),bitmap);
                break;
            case R.id.save:
                // captureClipArea already writes the bitmap to clipPath. Only that path is passed
                // back to the caller.
                captureClipArea();
                Intent intent = new Intent();
                intent.putExtra("path", clipPath);
                setResult(RESULT_OK, intent);
                finishActivity();
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ImageView view = (ImageView) v;
        // ACTION_MASK strips the pointer-index bits, so POINTER_DOWN and POINTER_UP match for any
        // finger.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                savedMatrix.set(drawMatrix);
                startPoint.set(event.getX(), event.getY());
                touchMode = DRAG;
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == DRAG) {
                    drawMatrix.set(savedMatrix);
                    // The translation is measured from the gesture's start. For example, a start
                    // of (100,200) and a current point of (130,180) translate savedMatrix by
                    // (30,-20).
                    drawMatrix.postTranslate(event.getX() - startPoint.x, event.getY() - startPoint.y);
                } else if (touchMode == ZOOM) {
                    float newDistance = spacing(event);
                    // Spans of 10px or less are ignored, so fingers that nearly touch cannot cause
                    // huge scale jumps. For example, old 100 and new 150 scale by 1.5 around
                    // midPoint.
                    if (newDistance > 10) {
                        drawMatrix.set(savedMatrix);
                        float scale = newDistance / oldDistance;
                        drawMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                touchMode = NONE;
                break;
            // Lifting either finger ends the gesture. The finger left down does not drag again
            // until a new ACTION_DOWN.
            case MotionEvent.ACTION_POINTER_UP:
                touchMode = NONE;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                oldDistance = spacing(event);
                // If the fingers start 10px or less apart, the mode stays DRAG and zooming does
                // not begin.
                if (oldDistance > 10) {
                    savedMatrix.set(drawMatrix);
                    computeMidPoint(midPoint, event);
                    touchMode = ZOOM;
                }
                break;
        }
        // The matrix is applied on every event. Returning true keeps the rest of the gesture
        // coming to this listener.
        view.setImageMatrix(drawMatrix);
        return true;
    }

    /**
     * Returns a new bitmap turned clockwise by degree around the origin. createBitmap shifts the
     * result to positive coordinates, so width and height swap at 90 and 270.
     */
    private Bitmap rotateBitmap(int degree, Bitmap bmp) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, false);
    }

    /**
     * Maps the EXIF orientation to 90, 180 or 270 degrees. Any other value, including mirrored
     * orientations, gives 0, and so does an IOException.
     */
    private int readExifRotation(String path) {
        int degree = 0;
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * The first decode reads only the bounds. When the image is at least dst in both dimensions,
     * the longer side sets the ratio. For example, 4000x3000 on a 1080x1920 screen gives 4000/1080
     * ≈ 3.70, and inSampleSize = (int)4.70 = 4, for about 1000x750. A smaller image keeps
     * sampleSize 0 and decodes at inSampleSize 1. BitmapFactory rounds other values down to a
     * power of two, so 3 acts as 2.
     */
    public Bitmap decodeSampledBitmap(String path, int dstWidth, int dstHeight) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);

            int width = options.outWidth;
            int height = options.outHeight;
            double sampleSize = 0;

            if (width >= dstWidth && height >= dstHeight) {
                if (width > height) {
                    sampleSize = (width * 1.0) / dstWidth;
                    height = (int) (height / sampleSize);
                    width = dstWidth;
                } else {
                    sampleSize = (height * 1.0) / dstHeight;
                    width = (int) (width / sampleSize);
                    height = dstHeight;
                }
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = (int) (sampleSize + 1);
            options.inJustDecodeBounds = false;
            options.outHeight = height;
            options.outWidth = width;

            return BitmapFactory.decodeFile(path, options);
        } catch (Exception e) {
            // Any exception gives null, which initView treats as an unreadable image.
            return null;
        }
    }


    /**
     * Removes any earlier overlay, so only one CutView is attached at a time. customViewHeight is
     * img's top, which is used as the top bar height.
     */
    private void showCutView(int customViewHeight, Bitmap bmp) {
        if (cutView != null) {
            ((ViewGroup) cutView.getParent()).removeView(cutView);
        }
        cutView = new CutView(this);
        cutView.setCustomTopBarHeight(customViewHeight);
        if (imageLaidOut) {
            cutView.setClipAlpha(100);
        }
        cutView.setCutCallback(new CutView.CutCallback() {
            @Override
            public void onReady() {
                cutView.prepareClip();
                // Portrait or square bitmaps are fitted to the clip width plus 50, and landscape
                // ones to the clip height. For example, a 600x600 clip at top margin 300 and a
                // 1000x750 bitmap give scale 600/750 = 0.8. imgHalfHeight is then 300 plus the top
                // bar, and clipViewCenterY is 600, so the image is shifted to center on the clip.
                int clipWidth = cutView.getClipWidth() + 50;
                int clipHeight = cutView.getClipHeight();
                int clipViewCenterY = clipHeight / 2 + cutView.getClipTopMargin();
                int bw = bmp.getWidth();
                int bh = bmp.getHeight();
                if (imageLaidOut) {
                    float scale = clipWidth * 1.0f / bw;
                    if (bw > bh) {
                        scale = clipHeight * 1.0f / bh;
                    }
                    float imgHalfHeight = (bh * scale) / 2 + cutView.getCustomTopBarHeight();

                    img.setScaleType(ImageView.ScaleType.MATRIX);
                    // postScale builds on whatever drawMatrix already holds. On the first layout
                    // that is the identity.
                    drawMatrix.postScale(scale, scale);
                    drawMatrix.postTranslate(0, clipViewCenterY - imgHalfHeight);

                    img.setImageMatrix(drawMatrix);
                }
                // The bitmap is set on every onReady. After a rotate, drawMatrix is not rescaled,
                // so the rotated image keeps the current position and zoom.
                img.setImageBitmap(bmp);

            }
        });
        // The overlay is added above the existing content, full screen, in place of any earlier
        // one.
        addContentView(cutView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Euclidean distance between pointers 0 and 1. For example, (0,0) and (30,40) give 50.
     */
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1), y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    private void computeMidPoint(PointF pointF, MotionEvent event) {
        float x = event.getX(0) + event.getX(1), y = event.getY(0) + event.getY(1);
        pointF.set(x / 2, y / 2);
    }


    /**
     * 把Bitmap bm保存到 clipPath
     */
    public void saveBitmap(Bitmap bm) {
        // createNewFile leaves an existing file in place, but FileOutputStream truncates it, so
        // the old content is replaced.
        File f = new File(clipPath);
        FileOutputStream out = null;
        try {
            // If creating the file or stream fails, nothing is written.
            f.createNewFile();
            out = new FileOutputStream(f);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Compresses at quality 100 into the stream opened above.
        bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
        try {
            out.flush();
            out.close();
        } catch (IOException e) {
            // Failures to flush or close are only logged. The caller still returns clipPath.
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_head_portrait;
    }

    @Override
    public String getSubTitleText() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    public String getTitleText() {
        return "修改头像";
    }



    @Override
    protected BaseActivity getActivity() {
        return this;
    }
}
