/*
 * onCreate loads the image named by the intent data into a CropImageView, decoding it at reduced
 * size, and onClick routes the two buttons either to saveCropImage or to a cancelled result. Each
 * exit path here calls setResult before finish.
 */
package com.ralsato.crop_image;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.isseiaoki.simplecropview.CropImageView;
import com.isseiaoki.simplecropview.util.Utils;
import com.ralsato.smartbook.util.PathCofig;
import com.ralsato.smartbooklib.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Description: 裁剪图片。传入图片的 uri（intent data），用户框选后把裁剪结果保存为 jpeg，
 * 以 RESULT_OK 返回，文件 uri 放在 extra "imageFile" 中；取消或图片无法读取时返回 RESULT_CANCELED
 */
public class BasicActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = "BasicActivity";

    public static final String EXTRA_IMAGE_FILE = "imageFile";

    /**
     * 载入图片时长边的最大像素
     */
    private static final int MAX_IMAGE_SIZE = 2048;

    private CropImageView mCropImageView;

    /**
     * The image Uri travels as the intent data, which onCreate reads back with
     * getIntent().getData().
     */
    public static Intent createIntent(Context context, Uri uri) {
        Intent intent = new Intent(context, BasicActivity.class);
        intent.setData(uri);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_image);
        mCropImageView = findViewById(R.id.crop_image_view);
        findViewById(R.id.btn_crop_cancel).setOnClickListener(this);
        findViewById(R.id.btn_crop_done).setOnClickListener(this);

        // A null bitmap covers both a missing Uri and a stream that can't be opened or decoded;
        // the early return keeps the null out of the crop view.
        Bitmap bitmap = loadBitmap(getIntent().getData());
        if (bitmap == null) {
            Log.e(TAG, "can not read image " + getIntent().getData());
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        mCropImageView.setImageBitmap(bitmap);
    }

    private Bitmap loadBitmap(Uri uri) {
        if (uri == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inSampleSize is worked out from the Uri against MAX_IMAGE_SIZE before decoding, so a
        // large photo is not decoded at full resolution.
        options.inSampleSize = Utils.calculateInSampleSize(this, uri, MAX_IMAGE_SIZE);
        InputStream is = null;
        try {
            is = getContentResolver().openInputStream(uri);
            return BitmapFactory.decodeStream(is, null, options);
        } catch (IOException e) {
            Log.e(TAG, "open " + uri + " failed", e);
            return null;
        } finally {
            Utils.closeQuietly(is);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_crop_done) {
            saveCropImage();
        } else if (id == R.id.btn_crop_cancel) {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    /**
     * 裁剪结果写入 PathCofig.getCropFileName 给出的文件
     */
    private void saveCropImage() {
        Bitmap cropped = mCropImageView.getCroppedBitmap();
        File file = new File(PathCofig.getCropFileName(this, Bitmap.CompressFormat.JPEG));
        // try-with-resources closes the stream before setResult runs; an IOException while opening
        // or closing the file cancels instead of returning a Uri.
        try (FileOutputStream out = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Log.e(TAG, "save " + file + " failed", e);
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        Intent data = new Intent();
        data.putExtra(EXTRA_IMAGE_FILE, Uri.fromFile(file));
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
