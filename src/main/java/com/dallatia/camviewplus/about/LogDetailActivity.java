/*
 * Shows the full text of one log file. onCreate reads the file path from the "logFileName" extra
 * and titles the toolbar with the file's name. It shows a back icon, hides the right icon, then
 * loads the file into the text view. readFileOnLine reads the whole file on the calling thread,
 * line by line. changeToolbar treats any resource id above zero as an icon to show.
 */
package com.dallatia.camviewplus.about;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.BaseActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import app.statusbar.StatusBarUtil;

public class LogDetailActivity extends BaseActivity {
    private static final String TAG = "LogDetailActivity";
    TextView logDetailTv;
    ImageView titleMenuImg;
    ImageView titleNextImg;
    TextView titleBarTv;
    private String mFileName;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.activity_log_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDrawable(this,getResources().getDrawable(AppResources.drawable.shape_statusbar_bg,getTheme()));
        logDetailTv=findViewById(AppResources.id.tv_log_detail);
        titleMenuImg = (ImageView) findViewById( AppResources.id.iv_title_menu);
        titleNextImg = (ImageView) findViewById( AppResources.id.iv_title_next);
        titleBarTv = (TextView) findViewById( AppResources.id.tv_title);
        Intent intent = getIntent();
        if (intent != null) {
            mFileName = intent.getStringExtra("logFileName");
        }
        // FileUtils.getFileName strips the directory, so the title shows only the name while the
        // full path is used for reading.
        changeToolbar(FileUtils.getFileName(mFileName)
                , AppResources.drawable.ic_back, 0);
        readFileOnLine(mFileName);
        initBadge(this,titleMenuImg);
    }

    /**
     * Reads with the platform default charset and appends a newline after every line. The text
     * therefore always ends in a newline even if the file does not, and an empty file gives empty
     * text.
     */
    private void readFileOnLine(String filePath) {
        try {
            File file=new File(filePath);
            FileInputStream fis = new FileInputStream(file);
            StringBuilder content=new StringBuilder();
            InputStreamReader isr = new InputStreamReader(fis);
            BufferedReader bufferedReader = new BufferedReader(isr);

            String line = null;
            while((line = bufferedReader.readLine())!= null){
                content.append(line);
                content.append("\n");
            }
            isr.close();
            fis.close();
            logDetailTv.setText(content.toString());
        } catch (IOException e) {
            // On a read error the text view keeps whatever it showed before, and nothing is
            // reported.
            return;
        }
    }

    private void changeToolbar(String title, int ivLeftId, int ivRightId) {
        titleBarTv.setText(title);
        // An id of 0 hides the icon; onCreate passes 0 for the right icon this way.
        if (ivLeftId > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(ivLeftId, getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
            titleMenuImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The back icon behaves like the system back button.
                    onBackPressed();
                }
            });
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
        if (ivRightId > 0) {
            // The right icon only gets an image here, no click listener.
            titleNextImg.setImageDrawable(getResources().getDrawable(ivRightId, getTheme()));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
    }
}
