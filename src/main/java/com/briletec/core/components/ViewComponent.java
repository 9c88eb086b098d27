/*
 * Base for components that wrap a single Android View. The subclass supplies the view through
 * newView during field initialization. The constructor then runs init, which tags the view with
 * this component and, for the listed widget types, attaches click, long-click and touch handlers
 * that call back into the fire methods. Setters record the requested value in a field and push it
 * to the view, and the shape setters share one GradientDrawable as the background. Position,
 * weight and margin setters depend on the typed params cached by updateLayoutParams, so that
 * method must run after the view is placed in a parent and before those setters.
 */
package com.briletec.core.components;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.VideoView;

import com.briletec.core.components.drawer.DrawerLayoutParams;
import com.briletec.core.error.CoreException;
import com.briletec.core.net.DeviceInfo;
import com.briletec.core.net.HttpClient;
import com.briletec.core.reflect.EventDispatcher;

import java.io.File;
import java.io.InputStream;

/**
 * @brief 顶级基础视图控件
 *
 */
public abstract class ViewComponent extends BaseComponent implements View.OnFocusChangeListener {
    // 边框宽度
    public int borderWidth;
    public int borderStyle;
    /**
     * The last color passed to setFillColor, which also writes it into shapeDrawable.
     */
    public int fillColor;
    public int borderColor = 0;

    public int scaleMode = 2;
    // 最后一次设置的背景图片
    public String backgroundSource = "";
    public String title = "";
    public String description = "";
    // 左边内边距
    private int paddingLeft = 0;
    // 上边内边距
    private int paddingTop = 0;
    // 右边内边距
    private int paddingRight = 0;
    // 下边内边距
    private int paddingBottom = 0;
    // 左边外边距
    private int marginLeft = 0;
    // 上边外边距
    private int marginTop = 0;
    // 右边外边距
    private int marginRight = 0;
    // 下边外边距
    private int marginBottom = 0;
    // 可视化组件是否可以获得焦点
    public boolean focusable = true;
    // 是否可见
    public boolean visible = true;
    // 控件是否可用
    public boolean enabled = true;
    /**
     * Set by init from the activity's resources.
     */
    public AssetManager assets;
    // 可视对象的对齐方式
    public int gravity = Gravity.CENTER;
    // 左边的X坐标
    private int leftAttribute = 0;
    // 上边的Y坐标
    private int topAttribute = 0;
    // 设置左边外边距
    public int marginLeftValue = 0;
    // 设置上边外边距
    public int marginTopValue = 0;
    // 设置右边外边距
    public int marginRightValue = 0;
    // 设置下边外边距
    public int marginBottomValue = 0;
    // 高度值
    private int heightAttribute = 0;
    // 宽度值
    private int widthAttribute = 0;
    // X坐标
    public int xCoord = 0;
    // Y坐标
    public int yCoord = 0;
    public int offsetX = 0;
    public int offsetY = 0;
    // 宽度
    public int widthValue = -2;
    // 高度
    public int heightValue = -2;
    public boolean touchable = true;
    // 背景颜色
    public int backgroundColor = 0;
    // 内边距
    public int padding = 0;
    public int weight = 0;
    public int contentGravity = Gravity.START;
    public int rotation = 0;
    public int stateFlag = 0;
    public int zIndex = 0;
    // 视图阴影高度
    public int elevation = 0;
    public int shadowRadius = 0;
    public int shadowColor = 0;
    public int alpha = 255;
    // 状态图片
    public StateListDrawable stateDrawable;
    // 当前视图的布局参数
    private ViewGroup.LayoutParams layoutParams;
    /**
     * Typed views of layoutParams set by updateLayoutParams. At most one of these is non-null at a
     * time, and each setter that needs a particular kind of parent checks its own field.
     */
    private LinearLayout.LayoutParams linearLayoutParams;
    /**
     * Non-null only when the parent supplied AbsoluteLayout params; setX and setY throw
     * CoreException otherwise, and setWidth and setHeight then take raw pixels.
     */
    private AbsoluteLayout.LayoutParams absLayoutParams;
    private RelativeLayout.LayoutParams relativeLayoutParams;
    private FrameLayout.LayoutParams frameLayoutParams;
    private FrameLayout.LayoutParams listItemLayoutParams;
    private DrawerLayoutParams drawerLayoutParams;
    // 可视化组件的事件监听器
    public TouchComponent eventListener;

    /**
     * Runs as a field initializer, after the superclass constructor but before this constructor's
     * body and before any subclass field initializers, so newView must not read subclass
     * fields.
     */
    View view = newView();
    /**
     * Shared by setCornerRadius, setFillColor, setBorderWidth and setBackgroundColorName, so each
     * adds to the same shape. It is declared after view, so it is still null while newView runs.
     */
    GradientDrawable shapeDrawable = new GradientDrawable();

    /**
     * Runs after every field initializer, so init can use view and shapeDrawable.
     */
    public ViewComponent() {
        init();
    }

    /**
     * The values are already in pixels; setPadding converts from dp before calling this.
     */
    private void applyPadding() {
        createView().setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    /**
     * Writes all four stored margins at once, so changing one side also reapplies the others. This
     * works only when layoutParams is a MarginLayoutParams, such as one from a LinearLayout,
     * FrameLayout or GridLayout parent picked up by updateLayoutParams. Null params, or the plain
     * params that setWidth and setHeight create, throw CoreException.
     */
    private void applyMargins() {
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(marginLeft, marginTop, marginRight, marginBottom);
            return;
        }
        throw new CoreException("自适应布局与滚动布局不可设置外边距");
    }

    /**
     * Called once, from the initializer of view; createView then returns that same object.
     */
    protected abstract View newView();

    /**
     * The radius is in pixels. Installing shapeDrawable replaces any image or plain-color
     * background set earlier.
     */
    public void setCornerRadius(float radius) {
        shapeDrawable.setCornerRadius(radius);
        createView().setBackgroundDrawable(shapeDrawable);
    }

    /**
     * TouchHandler calls this with raw screen coordinates.
     */
    public void firePressed(int x, int y) {
        EventDispatcher.dispatch(this, "被按下", x, y);
    }

    /**
     * (x, y) is the previous raw position and (x2, y2) the current one, in the order TouchHandler
     * passes them.
     */
    public void fireMoved(int x, int y, int x2, int y2) {
        EventDispatcher.dispatch(this, "被移动", x, y, x2, y2);
    }

    public void setClickable(boolean clickable) {
        createView().setClickable(clickable);
    }

    /**
     * @param weightVal 权重
     * @Function 修改控件权重
     */
    public void setWeight(float weightVal) {
        // linearLayoutParams is set only when updateLayoutParams found a LinearLayout parent;
        // setLayoutParams makes the new weight take effect.
        if (this.linearLayoutParams != null) {
            this.linearLayoutParams.weight = weightVal;
            createView().setLayoutParams(this.linearLayoutParams);
            return;
        }
        throw new CoreException("只有当可视化组件父布局为线性布局时，才能设置权重属性");
    }

    /**
     * @param color 颜色值
     * @Function 背景颜色
     */
    public void setBackgroundColor(int color) {
        // Replaces the background, so the fill, border and corners held in shapeDrawable stop
        // showing until one of their setters installs it again.
        this.backgroundColor = color;
        createView().setBackgroundColor(color);
    }

    public void fireReleased(int x, int y) {
        EventDispatcher.dispatch(this, "被弹起", x, y);
    }

    /**
     * @param focus 是否可以获取焦点
     * @Function 设置是否可获取焦点
     */
    public void setFocusable(boolean focus) {
        this.focusable = focus;
        createView().setFocusable(focus);
    }

    /**
     * @Function dp转像素
     */
    public int dpToPx(float dp) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: density
        // 2.75 and 10 dp give 27.5 + 0.5, which becomes 28. The cast truncates toward zero, so
        // negative values round differently: -2 dp at density 2 gives -3.5, which becomes -3.
        return (int) ((getActivity().getResources().getDisplayMetrics().density * dp) + 0.5f);
    }

    /**
     * @param color 默认颜色 格式：#FFFFFF
     * @Function 可视化组件的基础颜色
     */
    public void setBackgroundColorName(String color) {
        // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB and throws
        // IllegalArgumentException on text it cannot parse. The color goes into shapeDrawable, so
        // any border or corner radius is kept.
        setFillColor(Color.parseColor(color));
        createView().setBackgroundDrawable(shapeDrawable);
    }

    /**
     * @Function 是否可用
     */
    public void setEnabled(boolean enable) {
        this.enabled = enable;
        this.createView().setEnabled(enable);
    }

    /**
     * @param width 宽
     * @Function 边框宽度
     */
    public void setBorderWidth(int width) {
        // The width is in pixels and the stroke is always black.
        this.borderWidth = width;
        shapeDrawable.setShape(GradientDrawable.RECTANGLE);
        shapeDrawable.setStroke(borderWidth, Color.BLACK);
        createView().setBackgroundDrawable(shapeDrawable);
    }

    /**
     * @Function 设置背景图片
     */
    public void setBackgroundSource(String source) {
        backgroundSource = source;
        // Checked in this order. The resource form is "R.<type>.<name>"; fewer than three
        // dot-separated parts throws ArrayIndexOutOfBoundsException.
        if (source.startsWith("R.")) {
            String[] parts = source.split("\\.");
            // getIdentifier returns 0 when the app's package has no resource of that type and
            // name.
            int resId = getActivity().getResources().getIdentifier(parts[2], parts[1], getActivity().getPackageName());
            this.createView().setBackgroundResource(resId);
        } else if (source.startsWith("http")) {
            // The file is named by the current time in milliseconds, and "http" also matches
            // "https". The background changes only when BackgroundDownloadCallback.onSuccess runs,
            // so a failed download leaves it as it was.
            String savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android" + File.separator + System.currentTimeMillis() + ".png";
            HttpClient.download(source, savePath, new BackgroundDownloadCallback(this, savePath));
        } else if (source.startsWith("/")) {
            // An absolute file path; decodeFile returns null when the file is missing or is not an
            // image.
            createView().setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeFile(source)));
        } else {
            // Any other text is an asset path; an exception from open is printed and swallowed,
            // and the background stays as it was.
            try {
                // 打开指定资源对应的输入流
                InputStream is = getActivity().getAssets().open(source);
                // 根据输入流创建一个Drawable对象
                Drawable drawable = Drawable.createFromStream(is, source);
                // 将图片设置为背景
                this.createView().setBackgroundDrawable(drawable);
                is.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Hiding uses GONE, so the view also gives up its space in the layout instead of just becoming
     * invisible.
     */
    public void setVisible(boolean visibility) {
        this.visible = visibility;
        if (visibility)
            createView().setVisibility(View.VISIBLE);
        else
            createView().setVisibility(View.GONE);
    }

    /**
     * @param color 填充色
     * @Function 可视化组件的基础颜色
     */
    public void setFillColor(int color) {
        // color is an ARGB int. It becomes the shape's solid fill, alongside any stroke and corner
        // radius already on shapeDrawable.
        this.fillColor = color;
        shapeDrawable.setColor(fillColor);
        this.createView().setBackgroundDrawable(shapeDrawable);
    }

    /**
     * Parses a length and applies it as the X coordinate via setX. "<n>宽" is a fraction
     * of screen width, "<n>高" a fraction of screen height minus the status bar, "<n>dp" whole dp,
     * and anything else whole pixels. For example, "0.5宽" on a 1080px-wide screen gives 540.
     */
    @Override
    public void setXFromString(String length) {
        double pixels = 0;
        if (length.endsWith("宽")) {
            // replace removes every 宽 in the text, and trim lets "0.5 宽" parse; the number may be
            // fractional.
            length = length.replace("宽", "");
            length = length.trim();
            pixels = Double.parseDouble(length) * DeviceInfo.getScreenWidth();
        } else if (length.endsWith("高")) {
            length = length.replace("高", "");
            length = length.trim();
            // Example: "0.5高" on a 2000px screen with an 80px status bar gives 0.5 × 1920 = 960.
            pixels = Double.parseDouble(length) * (DeviceInfo.getScreenHeight() - DeviceInfo.getStatusBarHeight());
        } else if (length.endsWith("dp")) {
            // There is no trim here, and Integer.parseInt needs a whole number, so "10dp" works
            // while "10 dp" and "1.5dp" throw NumberFormatException.
            String temp = length.replace("dp", "");
            pixels = dpToPx(Integer.parseInt(temp));
        } else
            pixels = Integer.parseInt(length);
        // The cast drops any fraction, so 540.6 becomes 540. setX then throws CoreException unless
        // the parent supplied AbsoluteLayout params.
        setX((int) pixels);
    }

    /**
     * Takes one dp value for all four sides. padding keeps the dp figure while the side fields
     * hold pixels; for example, 8 dp at density 2 sets each side to 16 px.
     */
    @Override
    public void setPadding(int padding) {
        this.padding = padding;
        paddingLeft = paddingTop = paddingRight = paddingBottom = dpToPx(padding);
        applyPadding();
    }

    /**
     * Same length syntax as setXFromString, applied as the Y coordinate via setY.
     */
    @Override
    public void setYFromString(String length) {
        double pixels = 0;
        if (length.endsWith("宽")) {
            length = length.replace("宽", "");
            length = length.trim();
            pixels = Double.parseDouble(length) * DeviceInfo.getScreenWidth();
        } else if (length.endsWith("高")) {
            length = length.replace("高", "");
            length = length.trim();
            pixels = Double.parseDouble(length) * (DeviceInfo.getScreenHeight() - DeviceInfo.getStatusBarHeight());
        } else if (length.endsWith("dp")) {
            String temp = length.replace("dp", "");
            pixels = dpToPx(Integer.parseInt(temp));
        } else
            pixels = Integer.parseInt(length);
        // Like setXFromString, this ends in a CoreException unless absLayoutParams is set.
        setY((int) pixels);
    }

    public void init() {
        this.stateDrawable = new StateListDrawable();
        // Uses whatever getActivity returns at construction time, for both the assets and the
        // window manager.
        assets = getActivity().getResources().getAssets();
        windowManager = (WindowManager) getActivity().getSystemService(Activity.WINDOW_SERVICE);
        // The tag lets code that holds only the View find its component through getTag.
        if (view != null)
            view.setTag(this);
        // Only these widget types, and their subclasses, get the click, long-click and touch
        // handlers; Button and EditText qualify through TextView. A FrameLayout or RelativeLayout,
        // for example, gets none.
        if (view instanceof TextView || view instanceof LinearLayout || view instanceof GridLayout
                || view instanceof ProgressBar || view instanceof ScrollView || view instanceof HorizontalScrollView
                || view instanceof ImageView || view instanceof VideoView)
            bindListeners();
    }

    /**
     * Stores the dp figure and its pixel value, then applyMargins rewrites all four sides. It
     * throws CoreException when the current params cannot hold margins.
     */
    @Override
    public void setMarginLeft(int dp) {
        this.marginLeftValue = dp;
        marginLeft = dpToPx(dp);
        applyMargins();
    }

    /**
     * Same length syntax as setXFromString, applied as the width via setWidth.
     */
    @Override
    public void setWidthFromString(String length) {
        double pixels = 0;
        if (length.endsWith("宽")) {
            length = length.replace("宽", "");
            length = length.trim();
            pixels = Double.parseDouble(length) * DeviceInfo.getScreenWidth();
        } else if (length.endsWith("高")) {
            length = length.replace("高", "");
            length = length.trim();
            pixels = Double.parseDouble(length) * (DeviceInfo.getScreenHeight() - DeviceInfo.getStatusBarHeight());
        } else if (length.endsWith("dp")) {
            String temp = length.replace("dp", "");
            pixels = dpToPx(Integer.parseInt(temp));
        } else
            pixels = Integer.parseInt(length);
        // setWidth applies its own rule to this number: the number is kept as pixels when
        // absLayoutParams is set and is otherwise passed through dpToPx. A result of -1 or -2
        // becomes MATCH_PARENT or WRAP_CONTENT.
        setWidth((int) pixels);
    }


    /**
     * Top margin, with the same rules as setMarginLeft.
     */
    @Override
    public void setMarginTop(int dp) {
        this.marginTopValue = dp;
        marginTop = dpToPx(dp);
        applyMargins();
    }

    /**
     * Same length syntax as setXFromString, applied as the height via setHeight.
     */
    @Override
    public void setHeightFromString(String length) {
        double pixels = 0;
        if (length.endsWith("宽")) {
            length = length.replace("宽", "");
            length = length.trim();
            pixels = Double.parseDouble(length) * DeviceInfo.getScreenWidth();
        } else if (length.endsWith("高")) {
            length = length.replace("高", "");
            length = length.trim();
            pixels = Double.parseDouble(length) * (DeviceInfo.getScreenHeight() - DeviceInfo.getStatusBarHeight());
        } else if (length.endsWith("dp")) {
            length = length.replace("dp", "");
            pixels = dpToPx(Integer.parseInt(length));
        } else
            pixels = Integer.parseInt(length);
        // As with setWidthFromString, setHeight decides whether this number is scaled by dpToPx.
        setHeight((int) pixels);
    }

    /**
     * Returns the view made by newView at construction.
     */
    @Override
    public View createView() {
        return this.view;
    }


    /**
     * Right margin, with the same rules as setMarginLeft.
     */
    @Override
    public void setMarginRight(int dp) {
        this.marginRightValue = dp;
        marginRight = dpToPx(dp);
        applyMargins();
    }

    /**
     * 获取可视化组件当前的LayoutParams
     */
    public final ViewGroup.LayoutParams currentLayoutParams() {
        // Returns null while the view has no params, that is, before it is added to a parent or
        // given a size.
        return createView().getLayoutParams();

    }

    /**
     * @param alignment 对齐方式
     * @Function 可视化组件对齐方式
     */
    public void setGravity(int alignment) {
        // The gravity field is recorded before the type check, so it changes even when a view type
        // without gravity, such as an ImageView, makes this throw CoreException.
        this.gravity = alignment;
        View target = createView();
        if (target instanceof TextView) {
            ((TextView) target).setGravity(alignment);
        } else if (target instanceof LinearLayout) {
            ((LinearLayout) target).setGravity(alignment);
        } else if (target instanceof RelativeLayout) {
            ((RelativeLayout) target).setGravity(alignment);
        } else if (target instanceof Spinner) {
            ((Spinner) target).setGravity(alignment);
        } else if (target instanceof TextView) {
            ((TextView) target).setGravity(alignment);
        } else
            throw new CoreException("只有线性布局，相对布局，下拉列表框，文本框，编辑框，按钮类控件可以设置重力属性，其它组件不能");
    }

    /**
     * The value goes to View.setElevation as pixels, without conversion from dp.
     */
    @Override
    public void setElevation(int elevationValue) {
        this.elevation = elevationValue;
        this.createView().setElevation(elevationValue);
    }

    /**
     * Requires an earlier updateLayoutParams call that found an AbsoluteLayout parent. x is in
     * pixels and is written into those params, which are then reapplied so the parent lays the
     * view out again. xCoord is updated even when this throws.
     */
    @Override
    public void setX(int x) {
        this.xCoord = x;
        if (absLayoutParams != null) {
            absLayoutParams.x = x;
            this.leftAttribute = x;
            view.setLayoutParams(absLayoutParams);
        } else
            throw new CoreException("可视化组件的父布局不是自适应布局，无法设置X坐标");
    }

    /**
     * Y counterpart of setX, with the same rules.
     */
    @Override
    public void setY(int y) {
        this.yCoord = y;
        if (absLayoutParams != null) {
            absLayoutParams.y = y;
            this.topAttribute = y;
            view.setLayoutParams(absLayoutParams);
        } else {
            throw new CoreException("可视化组件的父布局不是自适应布局，无法设置Y坐标");
        }
    }

    /**
     * -1 and -2 are MATCH_PARENT and WRAP_CONTENT. Any other width is in dp unless absLayoutParams
     * is set, in which case it is taken as pixels. Example at density 2: setWidth(100) with no
     * params yet creates 200 × WRAP_CONTENT params, while with AbsoluteLayout params it sets the
     * width to 100.
     */
    @Override
    public void setWidth(int width) {
        this.widthValue = width;
        if (width == ViewGroup.LayoutParams.MATCH_PARENT) {
            if (layoutParams == null) {
                // With no params yet, a plain ViewGroup.LayoutParams is created. It carries no
                // margins, so the margin setters throw until updateLayoutParams picks up the
                // parent's params.
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(dpToPx(width), ViewGroup.LayoutParams.WRAP_CONTENT);
            } else if (absLayoutParams != null) {
                layoutParams.width = width;
            } else {
                layoutParams.width = dpToPx(width);
            }
        }
        this.widthAttribute = width;
        // Reapplying the params object makes the change take effect and requests a new layout.
        view.setLayoutParams(layoutParams);
    }

    /**
     * Height counterpart of setWidth, with the same rules; new params get width
     * WRAP_CONTENT.
     */
    @Override
    public void setHeight(int height) {
        this.heightValue = height;
        if (height == ViewGroup.LayoutParams.MATCH_PARENT) {
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } else
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(height));
            } else if (absLayoutParams != null) {
                layoutParams.height = height;
            } else {
                layoutParams.height = dpToPx(height);
            }
        }
        this.heightAttribute = height;
        view.setLayoutParams(layoutParams);
    }

    /**
     * LongClickHandler calls this before notifying the eventListener.
     */
    public void fireLongClick() {
        EventDispatcher.dispatch(this, "被长按");
    }

    /**
     * Forwards the change to fireFocusGained or fireFocusLost.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus)
            fireFocusGained();
        else
            fireFocusLost();
    }

    public void fireClick() {
        EventDispatcher.dispatch(this, "被单击");
    }

    /**
     * 每次可视化组件的父布局发生改变时，需要更新
     */
    public void updateLayoutParams() {
        // Adopts the params the parent assigned when the view was added, replacing any created by
        // setWidth or setHeight; this is null when the view has none.
        layoutParams = currentLayoutParams();
        // Params kept from an earlier parent no longer apply.
        linearLayoutParams = null;
        absLayoutParams = null;
        relativeLayoutParams = null;
        listItemLayoutParams = null;
        frameLayoutParams = null;
        drawerLayoutParams = null;
        // Only the first matching type is kept. A GridLayout child matches none of them, so it
        // keeps layoutParams for margins and sizes but cannot use weight or X and Y.
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            linearLayoutParams = (LinearLayout.LayoutParams) layoutParams;
        } else if (layoutParams instanceof AbsoluteLayout.LayoutParams) {
            absLayoutParams = (AbsoluteLayout.LayoutParams) layoutParams;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            relativeLayoutParams = (RelativeLayout.LayoutParams) layoutParams;
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            listItemLayoutParams = (FrameLayout.LayoutParams) layoutParams;
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            frameLayoutParams = (FrameLayout.LayoutParams) layoutParams;
        } else if (layoutParams instanceof DrawerLayoutParams) {
            drawerLayoutParams = (DrawerLayoutParams) layoutParams;
        }
    }

    public void fireFocusGained() {
        EventDispatcher.dispatch(this, "获得焦点");
    }

    public void fireFocusLost() {
        EventDispatcher.dispatch(this, "失去焦点");
    }

    /**
     * 绑定各种监听器
     */
    public void bindListeners() {
        // Each call creates new handlers and replaces any click, long-click and touch listeners
        // the view already had. The touch handler returns false, so clicks and long clicks still
        // arrive.
        clickListener = new ClickHandler(this);
        longClickListener = new LongClickHandler(this);
        touchListener = new TouchHandler(this);
        view.setOnClickListener(clickListener);
        view.setOnLongClickListener(longClickListener);
        view.setOnTouchListener(touchListener);
    }

    private View.OnClickListener clickListener;
    private View.OnLongClickListener longClickListener;
    private View.OnTouchListener touchListener;
    private WindowManager windowManager;
    /**
     * Raw screen position from the latest touch event. lastX and lastY keep the position before it
     * and are reset to the current position on press and release.
     */
    int rawX;
    int rawY;
    int lastX;
    int lastY;
}
