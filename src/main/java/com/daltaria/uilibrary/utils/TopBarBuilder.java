/*
 * Wraps one bar view. The constructor makes sure the bar layout's children exist, looks each one
 * up once and keeps it in a final field; every setter then changes text, visibility, colour or
 * listeners on those cached views. The single title and the two centre lines share the middle, so
 * whichever was set last is shown. Listeners go through click, which turns a null Consumer into no
 * listener and wraps checked exceptions.
 */
package com.daltaria.uilibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltaria.uilibrary.R;
import com.daltaria.uilibrary.topview.TopSearchView;

import io.reactivex.functions.Consumer;

/**
 * Fills and configures a title bar: back button and left text, a close button and a second left
 * icon with a count badge, the title (or two centre lines), right text and right icon, the search
 * box and the bar's colour. The bar view given is either the layout layout_top_bar (included) or
 * an empty ViewGroup that the layout is inflated into. Every set... returns this builder. Click
 * listeners receive the clicked view.
 */
public class TopBarBuilder {

    private final View topBar;
    private final View leftLayout;
    private final ImageView leftImage;
    private final TextView leftTitle;
    private final ImageView leftDelete;
    private final View leftRightLayout;
    private final ImageView leftRightImage;
    private final TextView leftRightCount;
    private final TextView title;
    private final View centerLayout;
    private final TextView centerTopTitle;
    private final TextView centerDownTitle;
    private final View titleRightLayout;
    private final TextView rightText;
    private final ImageView rightImage;
    private final TopSearchView topSearchBar;

    public TopBarBuilder(View topBar) {
        this.topBar = topBar;
        // top_title marks that the bar layout is already present; if it is missing and the bar can
        // hold children, the layout is inflated and attached into it. Otherwise every field stays
        // null and the listener call below throws NullPointerException.
        if (topBar.findViewById(R.id.top_title) == null && topBar instanceof ViewGroup) {
            LayoutInflater.from(topBar.getContext()).inflate(R.layout.layout_top_bar, (ViewGroup) topBar, true);
        }
        leftLayout = topBar.findViewById(R.id.top_left_layout);
        leftImage = (ImageView) topBar.findViewById(R.id.top_left_image);
        leftTitle = (TextView) topBar.findViewById(R.id.top_left_title);
        leftDelete = (ImageView) topBar.findViewById(R.id.top_left_delete);
        leftRightLayout = topBar.findViewById(R.id.top_left_right_layout);
        leftRightImage = (ImageView) topBar.findViewById(R.id.top_left_right_image);
        leftRightCount = (TextView) topBar.findViewById(R.id.top_left_right_count);
        title = (TextView) topBar.findViewById(R.id.top_title);
        centerLayout = topBar.findViewById(R.id.top_center_layout);
        centerTopTitle = (TextView) topBar.findViewById(R.id.top_center_top_title);
        centerDownTitle = (TextView) topBar.findViewById(R.id.top_center_down_title);
        titleRightLayout = topBar.findViewById(R.id.title_right_layout);
        rightText = (TextView) topBar.findViewById(R.id.top_right_text);
        rightImage = (ImageView) topBar.findViewById(R.id.top_right_image);
        topSearchBar = (TopSearchView) topBar.findViewById(R.id.top_search_bar);
        // Until a listener is set, the back button goes back.
        leftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // v.getContext() may be a wrapper such as a themed context, so the Activity is
                // searched for rather than cast.
                Activity activity = activity(v.getContext());
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
    }

    private static Activity activity(Context context) {
        // Unwraps base contexts until an Activity is found. A context that is not a
        // ContextWrapper, or a chain that ends without an Activity (as from the Application),
        // gives null, and the default back click then does nothing.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private Context context() {
        return topBar.getContext();
    }

    private static void click(View view, final Consumer<Object> consumer) {
        // A null Consumer clears the listener, so setLeftClickListener(null) also removes the
        // default back action set by the constructor.
        view.setOnClickListener(consumer == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    consumer.accept(v);
                } catch (Exception e) {
                    // Consumer.accept may throw checked exceptions, which OnClickListener cannot;
                    // they are rethrown unchecked with the original as cause.
                    throw new RuntimeException(e);
                }
            }
        });
    }

    /** The bar itself. */
    public View build() {
        return topBar;
    }

    public View getTitle_right_layout() {
        return titleRightLayout;
    }

    public TopSearchView getTop_search_bar() {
        return topSearchBar;
    }

    public TopBarBuilder setBackgroundColor(int color) {
        // Both this method and setTopBarBackGround replace the bar's background, so the later call
        // wins.
        topBar.setBackgroundColor(color);
        return this;
    }

    public TopBarBuilder setTopBarBackGround(int backgroundRes) {
        topBar.setBackgroundResource(backgroundRes);
        return this;
    }

    /**
     * Shows the single title and hides the two-line centre block, undoing setCenter_top_title and
     * setCenter_down_title.
     */
    public TopBarBuilder setTitle(String text) {
        title.setText(text);
        title.setVisibility(View.VISIBLE);
        centerLayout.setVisibility(View.GONE);
        return this;
    }

    public TopBarBuilder setTitle(int stringRes) {
        return setTitle(context().getString(stringRes));
    }

    public TopBarBuilder setTitleColor(int color) {
        title.setTextColor(color);
        return this;
    }

    public TopBarBuilder setTitleColorResId(int colorRes) {
        // Takes a colour resource id, while setTitleColor takes a colour value; a resource id that
        // does not exist makes ContextCompat.getColor throw.
        return setTitleColor(ContextCompat.getColor(context(), colorRes));
    }

    public TopBarBuilder setTitleAndColor(String text, int color) {
        return setTitle(text).setTitleColor(color);
    }

    /** Two centre lines instead of the title. */
    public TopBarBuilder setCenter_top_title(String text) {
        centerTopTitle.setText(text);
        centerLayout.setVisibility(View.VISIBLE);
        title.setVisibility(View.GONE);
        return this;
    }

    public TopBarBuilder setCenter_down_title(String text) {
        centerDownTitle.setText(text);
        centerLayout.setVisibility(View.VISIBLE);
        title.setVisibility(View.GONE);
        return this;
    }

    /** Back button icon; 0 hides it. */
    public TopBarBuilder setLeftImageRes(int imageRes) {
        // 0 is the no-image value: it hides the icon and leaves the previous drawable in place.
        if (imageRes == 0) {
            leftImage.setVisibility(View.GONE);
        } else {
            leftImage.setImageResource(imageRes);
            leftImage.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public TopBarBuilder setLeftClickListener(Consumer<Object> consumer) {
        click(leftLayout, consumer);
        return this;
    }

    public TopBarBuilder setLeftTitle(String text) {
        leftTitle.setText(text);
        leftTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public TopBarBuilder setLeftTitleAndColor(String text, int colorRes) {
        // Here the second argument is a colour resource id, unlike setTitleAndColor and
        // setRightTextAndColor, which take a colour value.
        leftTitle.setTextColor(ContextCompat.getColor(context(), colorRes));
        return setLeftTitle(text);
    }

    public TopBarBuilder setLeftTitleSize(int sp) {
        leftTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    /** Shows a close button next to the back button. */
    public TopBarBuilder setLeftDeleteClickListener(int imageRes, Consumer<Object> consumer) {
        // The button becomes visible even when consumer is null, and in that case it has no
        // listener.
        leftDelete.setImageResource(imageRes);
        leftDelete.setVisibility(View.VISIBLE);
        click(leftDelete, consumer);
        return this;
    }

    public TopBarBuilder setLeftRightImageBackgroundRes(int imageRes) {
        leftRightImage.setBackgroundResource(imageRes);
        leftRightLayout.setVisibility(View.VISIBLE);
        return this;
    }

    public TopBarBuilder setLeftRightImageClickListener(Consumer<Object> consumer) {
        leftRightLayout.setVisibility(View.VISIBLE);
        click(leftRightLayout, consumer);
        return this;
    }

    /** Count badge at the top right of the second left icon: none for 0 or less, "99+" above 99. */
    public void setLeftRightNewMsgCountOnParentTopRight(int count) {
        // Returns void, so it ends a chain. Example: 0 or -3 hides the badge, 7 shows "7", and 120
        // shows "99+".
        if (count <= 0) {
            leftRightCount.setVisibility(View.GONE);
        } else {
            leftRightCount.setText(count > 99 ? "99+" : String.valueOf(count));
            leftRightCount.setVisibility(View.VISIBLE);
        }
    }

    /** Right text; empty hides it. */
    public TopBarBuilder setRightText(String text) {
        rightText.setText(text);
        // setText(null) shows empty text; null and "" both also hide the view so it takes no
        // space.
        rightText.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        return this;
    }

    public TopBarBuilder setRightText(String text, float sp) {
        return setRightText(text).setRightTextSize(sp);
    }

    public TopBarBuilder setRightTextAndColor(String text, int color) {
        rightText.setTextColor(color);
        return setRightText(text);
    }

    /**
     * Despite the name matching setTitleColor, this method expects a colour resource id, not a
     * colour value.
     */
    public TopBarBuilder setRightTextColor(int colorRes) {
        rightText.setTextColor(ContextCompat.getColor(context(), colorRes));
        return this;
    }

    public TopBarBuilder setRightTextSize(float sp) {
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public TopBarBuilder setRightButtonClickListener(Consumer<Object> consumer) {
        click(titleRightLayout, consumer);
        return this;
    }

    public TopBarBuilder setRightImageRes(int imageRes) {
        if (imageRes == 0) {
            rightImage.setVisibility(View.GONE);
        } else {
            rightImage.setImageResource(imageRes);
            rightImage.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public TopBarBuilder setRightImageVisible(boolean visible) {
        rightImage.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public TopBarBuilder setRightImagePaddingRight(float dp) {
        // Converts dp to px, rounding to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5
        // = 28 px. Only the right padding changes.
        int px = (int) (dp * context().getResources().getDisplayMetrics().density + 0.5f);
        rightImage.setPadding(rightImage.getPaddingLeft(), rightImage.getPaddingTop(), px, rightImage.getPaddingBottom());
        return this;
    }

    public TopBarBuilder setRightImageClickListener(Consumer<Object> consumer) {
        // The same consumer goes on both the icon and its block, so it receives whichever of the
        // two views was clicked. This replaces any listener set by setRightButtonClickListener.
        click(rightImage, consumer);
        if (titleRightLayout != null) {
            click(titleRightLayout, consumer);
        }
        return this;
    }
}
