/*
 * A search box that switches between a collapsed layout and an expanded layout holding the text
 * field, driven by focus and by whether any text has been typed. Every text change is stored in
 * searchText, and the Enter key and the follow button both hand that value to the
 * OnSearchClickListener. Enter also hides the keyboard, collapses the box and records non-empty
 * text in an optional SearchHistoryView. Tapping a history entry comes back through setSearchText
 * to fill and focus the box. Listeners, the history view and the empty-result view are all
 * optional, so every use of them is null-checked.
 */
package com.evrilor.yinhedao.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.evrilor.yinhedao.R;
import com.tamsiree.rxkit.RxKeyboardTool;

public class SearchView extends LinearLayout {

    private RelativeLayout noFocusLayout;
    private LinearLayout rootLayout;
    private LinearLayout hasFocusLayout;
    private ImageView ivDelete;
    private EditText search;
    private TextView tvHint;
    private CharSequence searchText = "";
    private SearchCallback searchCallback;
    private OnSearchClickListener onSearchClickListener;
    private SearchHistoryView mSearchHistoryView;
    private LinearLayout contextNoData;
    private Activity activity;

    /**
     * Both shorter constructors chain into this one, so the layout is inflated and wired exactly
     * once per instance.
     */
    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(final Context context, AttributeSet attrs) {
        initView();
    }

    /**
     * Reads one color from the styled attributes, falling back to blue, then recycles the
     * TypedArray so the pooled array is returned.
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchView);
        int color = typedArray.getColor(12, Color.BLUE);
        if (typedArray != null) {
            typedArray.recycle();
        }
    }


    public Activity getActivity() {
        return this.activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Focusability is switched back on first, because the Enter handler turns it off. A null or
     * empty sequence keeps the current text but still focuses the field and shows the keyboard.
     * Non-empty text fires the text watcher, which expands the box.
     */
    public void setSearchText(CharSequence sequence) {
        search.setFocusable(true);
        search.setFocusableInTouchMode(true);
        search.requestFocus();
        if (sequence != null && sequence.length() > 0) {
            search.setText(sequence);
        }
        InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(search, 0);
    }

    public EditText getSearch() {
        return this.search;
    }

    public TextView getHintText() {
        return this.tvHint;
    }

    public void setSearchNullView(LinearLayout nullView) {
        this.contextNoData = nullView;
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // With attachToRoot true, inflate returns this view itself, so the lookups below search
        // the inflated children.
        View rootView = inflater.inflate(R.layout.search_layout, this, true);
        noFocusLayout = rootView.findViewById(R.id.noFocus);
        rootLayout = rootView.findViewById(R.id.root_layout);
        hasFocusLayout = rootView.findViewById(R.id.hasFocus);
        ivDelete = rootView.findViewById(R.id.ivDelete);
        tvHint = rootView.findViewById(R.id.tv_hint);
        search = rootView.findViewById(R.id.ed_search);
        search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(final View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is handled, so one Enter press submits once. The matching
                // ACTION_UP falls through and returns false.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        InputMethodManager inputMethodManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (inputMethodManager.isActive()) {
                            inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);//强制隐藏键盘
                        }
                        // Clearing focus and then making the field unfocusable stops it from
                        // taking focus back, and so re-expanding, until setSearchText restores
                        // focusability.
                        search.clearFocus();
                        search.setFocusable(false);
                        hasFocusLayout.setVisibility(GONE);
                        if (onSearchClickListener != null) {
                            onSearchClickListener.onClick(searchText);
                        }
                        // Only non-empty text is recorded. The history list is hidden here and
                        // shown again by afterTextChanged once the field is emptied.
                        if (mSearchHistoryView != null && !TextUtils.isEmpty(searchText)) {
                            mSearchHistoryView.setSearchText(searchText.toString());
                            mSearchHistoryView.setVisibility(GONE);
                        }
                        return true;
                    }
                }
                return false;
            }
        });
        noFocusLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                RxKeyboardTool.showSoftInput(getContext(), search);
            }
        });
        // Clearing the text runs the watcher with length 0. That hides this button, collapses the
        // layout and shows the history view again.
        ivDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                search.getText().clear();
            }
        });
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (searchCallback != null) {
                    searchCallback.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // searchText keeps the latest text, and the Enter key and the follow button both
                // read it. It starts as an empty string, so a submit before any typing reports "".
                searchText = s;
                if (null != s) {
                    // Typing "a" gives length 1, which shows the delete icon and expands the box.
                    // Deleting back to length 0 makes the icon INVISIBLE, keeping its space in the
                    // layout, and collapses the box.
                    ivDelete.setVisibility(s.length() > 0 ? VISIBLE : INVISIBLE);
                    setHasFocus(s.length() > 0);
                } else {
                    ivDelete.setVisibility(View.INVISIBLE);
                    setHasFocus(false);
                }
                // The external callback runs after the internal visibility updates, so it sees the
                // layout already switched.
                if (searchCallback != null) {
                    searchCallback.onTextChanged(s, start, before, count);
                }
                LogUtils.d(search.getText());
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (searchCallback != null) {
                    searchCallback.afterTextChanged(s);
                }
                // An empty field brings the history view back, the reverse of hiding it on submit
                // or on a history click.
                if (s != null && s.length() == 0 && mSearchHistoryView != null) {
                    mSearchHistoryView.setVisibility(VISIBLE);
                }

            }
        });


        search.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus expands the box even when the field is empty. Any later text
                // change then sets the state from the text length.
                setHasFocus(hasFocus);
            }
        });
        findViewById(R.id.btn_follow).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the current text without hiding the keyboard or touching the history
                // view, unlike the Enter path.
                if (onSearchClickListener != null) {
                    onSearchClickListener.onClick(searchText);
                }
            }
        });
    }

    /**
     * The two layouts are always shown one at a time. The empty-result view is hidden on expand,
     * but nothing here makes it visible again on collapse.
     */
    public void setHasFocus(boolean hasFocus) {
        if (hasFocus) {
            hasFocusLayout.setVisibility(VISIBLE);
            noFocusLayout.setVisibility(GONE);
            if (contextNoData != null) {
                contextNoData.setVisibility(GONE);
            }
        } else {
            hasFocusLayout.setVisibility(GONE);
            noFocusLayout.setVisibility(VISIBLE);
        }
    }

    public void setRootLayoutBackgroundColor(int color) {
        rootLayout.setBackgroundColor(color);
    }

    public void setNoFocusLayoutBackground(Drawable noFocusLayoutBackground) {
        noFocusLayout.setBackground(noFocusLayoutBackground);
    }

    public void setHasFocusLayoutBackground(Drawable hasFocusLayoutBackground) {
        hasFocusLayout.setBackground(hasFocusLayoutBackground);
    }

    public void setSearchCallback(SearchCallback searchCallback) {
        this.searchCallback = searchCallback;
    }

    public void setOnSearchClickListener(OnSearchClickListener onSearchClickListener) {
        this.onSearchClickListener = onSearchClickListener;
    }

    /**
     * Passing null only drops the reference. Otherwise a click on a history entry fills and
     * focuses the box, hides the history list and hands the chosen term back to it.
     */
    public void setSearchHistoryView(SearchHistoryView mSearchHistoryView) {
        this.mSearchHistoryView = mSearchHistoryView;
        if (this.mSearchHistoryView != null) {
            this.mSearchHistoryView.setOnSearchClickListener(new SearchHistoryView.OnSearchClickListener() {
                @Override
                public void onClick(CharSequence sequence) {
                    setSearchText(sequence);
                    SearchView.this.mSearchHistoryView.setVisibility(View.GONE);
                    if (SearchView.this.mSearchHistoryView != null) {
                        SearchView.this.mSearchHistoryView.setSearchText(sequence.toString());
                    }
                }
            });
        }
    }

    /**
     * Mirrors TextWatcher. Each method is forwarded from the internal watcher, and onTextChanged
     * is forwarded only after searchText and the layouts have been updated.
     */
    public interface SearchCallback {

        void afterTextChanged(Editable s);

        void beforeTextChanged(CharSequence s, int start, int count, int after);

        void onTextChanged(CharSequence s, int start, int before, int count);


    }


    /**
     * Receives searchText when Enter is pressed or the follow button is clicked. The text may be
     * empty.
     */
    public interface OnSearchClickListener {

        void onClick(CharSequence text);

    }


}
