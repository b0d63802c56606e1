/*
 * Shows the warranty screen: three text views whose links react to taps, and a title bar with a
 * back icon. onCreate finds the views, sets the title, and gives each link view
 * LinkMovementMethod; without it, links in their text would not respond to taps.
 */
package com.dallatia.camviewplus.about;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import app.statusbar.StatusBarUtil;

public class LoginOrRepairActivity extends BaseActivity {
    TextView loginTextView;
    TextView repairTextView;
    TextView videoLinkTextView;

    ImageView titleMenuImg;
    TextView titleBarTv;

    /**
     * A menu id of 0 or less hides the icon. Otherwise the icon triggers onBackPressed.
     */
    private void changeToolbar(String title, int menu) {
        titleBarTv.setText(title);
        if (menu > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menu, getTheme()));
            titleMenuImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login_or_repair;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDrawable(this,getResources().getDrawable(R.drawable.shape_toolbar_bg,getTheme()));

        titleMenuImg=findViewById(R.id.iv_title_menu);
        titleBarTv=findViewById(R.id.tv_title);

        loginTextView = findViewById(R.id.cdoubles_login_link);
        repairTextView = findViewById(R.id.cdoubles_repair_link);
        videoLinkTextView=findViewById(R.id.cdoubles_video_link);

        changeToolbar(getString(R.string.ids_warranty),R.drawable.ic_back);

        // Each view needs its own setMovementMethod call for its links to open on tap.
        loginTextView.setMovementMethod(LinkMovementMethod.getInstance());
        repairTextView.setMovementMethod(LinkMovementMethod.getInstance());
        videoLinkTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // Runs after titleMenuImg is found, since initBadge is given that view.
        initBadge(this,titleMenuImg);
    }
}
