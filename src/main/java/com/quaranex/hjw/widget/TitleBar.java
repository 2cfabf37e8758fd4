/*
 * A title bar that inflates widget_title_bar into itself, caches its children, and applies the
 * bar_mode, bar_title and bar_back attributes once in the constructor. Callers then adjust it
 * through setters that switch child visibility and return the affected view, so they can set text,
 * icons or listeners on it. Its height is the fixed bar height plus padding unless the layout
 * gives an exact size. setStatusBarHeight adds the status bar to the top padding, and background
 * changes keep that padding.
 */
package com.quaranex.hjw.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.quaranex.hjw.R;
import com.zenlenix.f.frame.utils.ScreenUtil;

/**
 * 标题栏：左返回键、中间标题（文字或图片）、右侧文字和图标。
 * <p>
 * 布局中使用（id 一般为 tb_title，高度 wrap_content 即 48dp；根布局声明 xmlns:app="http://schemas.android.com/apk/res-auto"）：
 * <pre>
 * &lt;com.quaranex.hjw.widget.TitleBar
 *     android:id="@+id/tb_title"
 *     android:layout_width="match_parent"
 *     android:layout_height="wrap_content"
 *     app:bar_mode="search"
 *     app:bar_title="@string/xxx"
 *     app:bar_back="true" /&gt;
 * </pre>
 * app:bar_mode：plain 普通标题（默认），search 返回键与右侧之间是搜索框（{@link #getSearchView()}，
 * 输入法按钮为搜索；{@link #getTvSearchType()} 为搜索框左侧的类型文字，调用后才显示），
 * tab 中间是 SlidingTabLayout（{@link #getSlidingTabLayout()}）。
 * app:bar_title：标题文字；app:bar_back：是否显示返回键（plain/tab 默认显示，search 默认隐藏）。
 * 返回键默认点击关闭所在 Activity，可用 {@link #setBack()} 返回的 View 重新设置点击事件。
 */
public class TitleBar extends RelativeLayout {
    /**
     * Compared with the integer read from bar_mode; any value other than search or tab leaves the
     * bar as plain.
     */
    private static final int MODE_PLAIN = 0;
    private static final int MODE_SEARCH = 1;
    private static final int MODE_TAB = 2;
    // 图标按钮的文字：图标是占位的色块，文字说出按钮的作用
    private static final int[][] ICON_WORDS = {
            {R.drawable.ic_white_back, R.string.back}, {R.drawable.ic_black_back, R.string.back},
            {R.drawable.nav_scan, R.string.title_bar_scan}, {R.drawable.ic_setting, R.string.mine_setting},
            {R.drawable.ic_msg, R.string.mine_message}, {R.drawable.ic_search, R.string.group_search},
            {R.drawable.ic_group_search, R.string.group_search}, {R.drawable.ic_white_share, R.string.title_bar_share},
            {R.drawable.ic_share_order, R.string.title_bar_share}, {R.drawable.icon_close, R.string.title_bar_close},
            {R.drawable.ic_filter, R.string.filter}};

    private View rlBack;
    private ImageView ivBack;
    private TextView tvBackWord;
    private TextView tvTitle;
    private ImageView ivTitle;
    private TextView tvRight;
    private ImageView ivRight;
    private TextView tvRightWord;
    private View llSearch;
    private TextView tvSearchType;
    private EditText etSearch;
    private SlidingTabLayout tabLayout;
    /**
     * Bar height in pixels from title_bar_height; onMeasure adds the padding to it.
     */
    private int barHeight;
    /**
     * Set by the first setStatusBarHeight call so that the status bar height is added only once.
     */
    private boolean statusBarAdded;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout's views are attached to this bar, so the findViewById calls below must come
        // after this line.
        LayoutInflater.from(context).inflate(R.layout.widget_title_bar, this, true);
        barHeight = getResources().getDimensionPixelSize(R.dimen.title_bar_height);
        rlBack = findViewById(R.id.rl_title_back);
        ivBack = (ImageView) findViewById(R.id.iv_bar_back);
        tvBackWord = (TextView) findViewById(R.id.tv_bar_back_word);
        tvTitle = (TextView) findViewById(R.id.tv_bar_title);
        ivTitle = (ImageView) findViewById(R.id.iv_bar_title);
        tvRight = (TextView) findViewById(R.id.tv_bar_right);
        ivRight = (ImageView) findViewById(R.id.iv_bar_right);
        tvRightWord = (TextView) findViewById(R.id.tv_bar_right_word);
        llSearch = findViewById(R.id.ll_bar_search);
        tvSearchType = (TextView) findViewById(R.id.tv_bar_search_type);
        etSearch = (EditText) findViewById(R.id.et_bar_search);
        // A background given in XML is already applied by the superclass constructor; only a bar
        // without one gets colorPrimary.
        if (getBackground() == null) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        int mode = a.getInt(R.styleable.TitleBar_bar_mode, MODE_PLAIN);
        String title = a.getString(R.styleable.TitleBar_bar_title);
        // bar_back defaults to true for plain and tab modes and to false for search mode.
        boolean back = a.getBoolean(R.styleable.TitleBar_bar_back, mode != MODE_SEARCH);
        a.recycle();
        if (title != null) {
            tvTitle.setText(title);
        }
        rlBack.setVisibility(back ? VISIBLE : GONE);
        // 默认返回：关闭所在页面
        rlBack.setOnClickListener(v -> {
            Context c = getContext();
            while (c instanceof ContextWrapper && !(c instanceof Activity)) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            if (c instanceof Activity) {
                ((Activity) c).finish();
            }
        });
        if (mode == MODE_SEARCH) {
            tvTitle.setVisibility(GONE);
            llSearch.setVisibility(VISIBLE);
        } else if (mode == MODE_TAB) {
            // Tab mode inflates the tab layout right away, which also hides both titles.
            getSlidingTabLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 非固定高度时：标题栏高度 + 上下内边距（含状态栏）
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // Wrap_content and other non-exact specs become an exact height. For example, a bar
            // height of 144 px plus a top padding of 72 px from setStatusBarHeight measures 216
            // px. An exact spec from the layout is kept as it is.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(barHeight + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 显示返回键，返回它（id rl_title_back）以设置点击事件
     */
    public View setBack() {
        rlBack.setVisibility(VISIBLE);
        return rlBack;
    }

    /**
     * 设置返回键图标并显示
     */
    public View setBackRes(@DrawableRes int res) {
        ivBack.setImageResource(res);
        // The back icon also gets its caption from ICON_WORDS, in the title's color.
        setWord(tvBackWord, res);
        return setBack();
    }

    public void setBackGone() {
        rlBack.setVisibility(GONE);
    }

    public TextView setTitle(@StringRes int res) {
        return setTitle(getResources().getString(res));
    }

    /**
     * Showing a text title hides the image title; setIVTitle does the reverse.
     */
    public TextView setTitle(String title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(VISIBLE);
        ivTitle.setVisibility(GONE);
        return tvTitle;
    }

    /**
     * 图片标题（logo），隐藏文字标题
     */
    public void setIVTitle() {
        ivTitle.setVisibility(VISIBLE);
        tvTitle.setVisibility(GONE);
    }

    /**
     * 设置右侧图标并显示
     */
    public ImageView setRightRes(@DrawableRes int res) {
        ivRight.setImageResource(res);
        ivRight.setVisibility(VISIBLE);
        setWord(tvRightWord, res);
        // The caption is shown even when the icon has no entry in ICON_WORDS, in which case it is
        // empty.
        tvRightWord.setVisibility(VISIBLE);
        return ivRight;
    }

    /**
     * 图标按钮下方写上它的文字，颜色同标题
     */
    private void setWord(TextView word, @DrawableRes int icon) {
        // Cleared first so that an unlisted icon does not keep the previous caption. The loop does
        // not stop at a match, but each icon appears only once in the table. The color is the
        // title's color list at the time of the call.
        word.setText(null);
        for (int[] iconWord : ICON_WORDS) {
            if (iconWord[0] == icon) {
                word.setText(iconWord[1]);
            }
        }
        word.setTextColor(tvTitle.getTextColors());
    }

    /**
     * 设置右侧文字并显示
     */
    public TextView setRightText(@StringRes int res) {
        tvRight.setText(res);
        tvRight.setVisibility(VISIBLE);
        return tvRight;
    }

    /**
     * 隐藏右侧图标
     */
    public void setRigehtIVGone() {
        // Hides the icon's caption along with the icon.
        ivRight.setVisibility(GONE);
        tvRightWord.setVisibility(GONE);
    }

    public TextView getTvRight() {
        return tvRight;
    }

    /**
     * 搜索框（search 模式）
     */
    public EditText getSearchView() {
        return etSearch;
    }

    /**
     * 搜索框左侧的搜索类型文字（search 模式），调用后显示
     */
    public TextView getTvSearchType() {
        tvSearchType.setVisibility(VISIBLE);
        return tvSearchType;
    }

    /**
     * 标签栏（tab 模式），其他模式调用时也会加载并替换标题
     */
    public SlidingTabLayout getSlidingTabLayout() {
        // A ViewStub can be inflated only once and is then replaced by its layout. The field
        // therefore caches the result, and later calls, including the constructor's call in tab
        // mode, reuse it.
        if (tabLayout == null) {
            tabLayout = (SlidingTabLayout) ((ViewStub) findViewById(R.id.vs_bar_tab)).inflate();
            tvTitle.setVisibility(GONE);
            ivTitle.setVisibility(GONE);
        }
        return tabLayout;
    }

    public void setBarBackgroundColor(@ColorRes int colorRes) {
        setBarBackground(new ColorDrawable(ContextCompat.getColor(getContext(), colorRes)));
    }

    public void setBarBackgroundDrawable(@DrawableRes int drawableRes) {
        setBarBackground(ContextCompat.getDrawable(getContext(), drawableRes));
    }

    // 换背景时保留内边距（状态栏高度）
    private void setBarBackground(Drawable drawable) {
        // Setting a background can replace the padding with the drawable's own. The padding,
        // including any status bar height, is therefore saved and restored.
        int l = getPaddingLeft(), t = getPaddingTop(), r = getPaddingRight(), b = getPaddingBottom();
        ViewCompat.setBackground(this, drawable);
        setPadding(l, t, r, b);
    }

    /**
     * 沉浸式状态栏：顶部留出状态栏高度（只加一次）
     */
    public void setStatusBarHeight() {
        if (statusBarAdded) {
            return;
        }
        statusBarAdded = true;
        // getStatusHeight returns 0 when the system has no status_bar_height dimension, and the
        // padding then stays unchanged.
        int h = ScreenUtil.getStatusHeight(getContext());
        setPadding(getPaddingLeft(), getPaddingTop() + h, getPaddingRight(), getPaddingBottom());
        ViewGroup.LayoutParams lp = getLayoutParams();
        // A fixed layout height grows by the status bar height so the content keeps its size.
        // Wrap_content and match_parent are negative and are skipped, as are params that are still
        // null. For wrap_content, onMeasure already counts the new padding.
        if (lp != null && lp.height > 0) {
            lp.height += h;
            setLayoutParams(lp);
        }
    }
}
