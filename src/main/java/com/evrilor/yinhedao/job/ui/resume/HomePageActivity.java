/*
 * Edits a homepage value and returns it by posting a HomepageEvent on the default EventBus, then
 * finishes. onCreate inflates the layout, sets the title and calls initOnClick. initOnClick
 * prefills the field from the launching intent and attaches a debounced handler to the confirm
 * button.
 */
package com.evrilor.yinhedao.job.ui.resume;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClickUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.HomepageEvent;
import com.evrilor.yinhedao.utils.TextViewUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen for editing a homepage value. The result goes out as a HomepageEvent; the receiver
 * posts a RefreshEvent tagged with TAG once it is saved.
 */
public class HomePageActivity extends BaseMVPActivity {

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_sure)
    AppCompatTextView tvSure;
    @BindView(R.id.ed_homepage)
    EditText edHomepage;

    /**
     * Identifies this screen in the RefreshEvent that follows the save.
     */
    public static final String TAG = "HomePageActivity";

    /**
     * Key of the intent extra whose value prefills the homepage field.
     */
    public static final String EXTRA_STRING = "string";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_page);
        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, getString(R.string.title_activity_home_page));
        initOnClick();
    }

    @Override
    protected void initPresenter() {

    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }


    private void initOnClick() {

        String string = getIntent().getStringExtra(EXTRA_STRING);

        // Null and empty extras are both skipped, leaving the field's layout default.
        if (!TextUtils.isEmpty(string)) {
            edHomepage.setText(string);
        }

        // applySingleDebouncing ignores taps on this view that follow within its debounce window,
        // so a quick double tap does not post twice.
        ClickUtils.applySingleDebouncing(tvSure, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unlike the school-name screen there is no empty check here, so confirming a
                // blank field posts an empty string.
                String homepage = edHomepage.getText().toString();

                EventBus.getDefault().post(new HomepageEvent(homepage));

                finish();
            }
        });

    }
}
