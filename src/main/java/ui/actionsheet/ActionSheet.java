/*
 * Builds a full-width dialog anchored to the bottom of the screen. Its body is a vertical root
 * layout that holds one or more item containers. Each addItem call either reuses the current
 * container or, for an item marked separate, opens a new container offset by a top margin. It then
 * appends the item's custom view, or an inflated row filled from the item's icon, title,
 * description, colours and enabled flag. Standard rows dismiss the dialog and forward the click
 * through ActionSheetItemClickListener, and the window width, gravity and animation are applied on
 * every show.
 */
package ui.actionsheet;

import app.AppResources;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * ActionSheet面板
 *
 * @see ActionSheetFactory 快捷创建actionsheet的工厂方法
 */
public class ActionSheet extends Dialog {
    /**
     * dialog根布局
     */
    public LinearLayout rootLayout;
    /**
     * 当前正在操作的容器
     */
    public LinearLayout currentContainer;
    /**
     * Set once in initViews and used for resources and for inflating containers; rows themselves
     * are inflated from getContext().
     */
    public Context context;

    /**
     * The content view is set here, so rootLayout is ready before any addItem call; no container
     * exists until the first item arrives.
     */
    public ActionSheet(Context context) {
        super(context, AppResources.style.Style_ActionSheet);
        initViews(context);
    }

    /**
     * 初始化
     */
    private void initViews(Context context) {
        this.context = context;

        setContentView(AppResources.layout.dialog_action_sheet);
        rootLayout = (LinearLayout) findViewById(AppResources.id.action_sheet_root);
    }

    /**
     * 确保容器存在
     */
    private void ensureContainer() {
        // The first non-separate item creates a container with no top margin, and later
        // non-separate items keep using whichever container is current.
        if (currentContainer == null) {
            //初始化一个容器
            currentContainer = createContainer(false);
        }
    }

    /**
     * 更新当前正在操作的容器
     * <p/>
     * 这里会新创建一个容器
     */
    private void updateContainer() {
        // A separate item that is the very first item gets a container without the margin, since
        // nothing sits above it; any later separate item starts a new container with the margin,
        // and the items after it go there because currentContainer is replaced.
        if (currentContainer == null) {
            //初始化一个容器
            currentContainer = createContainer(false);
        } else {
            currentContainer = createContainer(true);
        }
    }

    /**
     * 让当前容器最后一项的分隔线显示
     */
    private void showLastDivider() {
        // Runs before a new row is added, so it reveals the divider of the row that is about to
        // stop being last; the newest row keeps whatever divider visibility its layout gives it.
        // An empty container does nothing, and a last child without the divider id, such as a
        // custom view, is left untouched.
        int childCount = currentContainer.getChildCount();
        if (childCount <= 0)
            return;
        View view = currentContainer.getChildAt(childCount - 1).findViewById(AppResources.id.actionsheet_divide_line);
        if (view != null)
            view.setVisibility(View.VISIBLE);
    }

    /**
     * 设置样式
     */
    private void applyWindowStyle() {
        // Applied just before super.show on each show, so the dialog spans the screen width, sits
        // at the bottom and uses the sheet animation.
        Window w = ActionSheet.this.getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        w.setAttributes(lp);
        w.setWindowAnimations(AppResources.style.Style_ActionSheet_Anim);
    }

    @Override
    public void show() {
        applyWindowStyle();
        super.show();
    }

    /**
     * 增加一项
     */
    private void inflateItem(final Item item) {
        //默认的列表项布局
        showLastDivider();
        //为当前容器添加一个原始布局
        View actionsheetItem = View.inflate(this.getContext(),
                AppResources.layout.layout_actionsheet_item, null);
        // Added with no root when inflated, so the container's default layout params apply; child
        // views are then looked up on the row itself.
        currentContainer.addView(actionsheetItem);

        //取出各个控件
        ImageView iconView = (ImageView) actionsheetItem.findViewById(AppResources.id.actionsheet_icon);
        TextView itemText = (TextView) actionsheetItem.findViewById(AppResources.id.actionsheet_text);
        TextView descText = (TextView) actionsheetItem.findViewById(AppResources.id.actionsheet_desc);
        View placeHolderView = actionsheetItem.findViewById(AppResources.id.place_holder_view);
        View desc_container = actionsheetItem.findViewById(AppResources.id.actionsheet_desc_container);

        // With an icon, the icon and placeholder are shown and both texts align left beside it;
        // without one, both are gone and the title and description are centred.
        if (Item.getIcon(item) != null) {
            iconView.setImageDrawable(Item.getIcon(item));
            iconView.setVisibility(View.VISIBLE);
            placeHolderView.setVisibility(View.VISIBLE);
            itemText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            descText.setGravity(Gravity.LEFT);
        } else {
            iconView.setVisibility(View.GONE);
            placeHolderView.setVisibility(View.GONE);
            itemText.setGravity(Gravity.CENTER);
            descText.setGravity(Gravity.CENTER_HORIZONTAL);
        }

        //设置是否可用
        actionsheetItem.setEnabled(Item.isEnabled(item));
        // The enabled flag also picks the default text colour below when no colour resource is
        // set.
        actionsheetItem.setClickable(Item.isEnabled(item));

        //设置文字
        itemText.setText(Item.getTitle(item));
        //设置文字颜色
        if (Item.getTextColorRes(item) != 0) {
            // Colour source in priority order: a non-zero plain colour resource, then a non-zero
            // colour state list, then the normal or disabled default chosen from enabled; an item
            // with both resources set uses only textColorRes.
            itemText.setTextColor(context.getResources().getColor(Item.getTextColorRes(item)));
        } else if (Item.getTextColorStateRes(item) != 0) {
            itemText.setTextColor(context.getResources().getColorStateList(Item.getTextColorStateRes(item)));
        } else {
            itemText.setTextColor(context.getResources()
                    .getColor(Item.isEnabled(item) ? AppResources.ColorResources.actionsheet_item_text_normal_color : AppResources.ColorResources.actionsheet_item_text_disable_color));
        }
        //描述文字
        if (!TextUtils.isEmpty(Item.getDesc(item))) {
            // The description container is hidden for null or empty text, so such rows show just
            // the title.
            descText.setText(Item.getDesc(item));
            desc_container.setVisibility(View.VISIBLE);
        } else {
            desc_container.setVisibility(View.GONE);
        }

        //设置点击事件
        actionsheetItem.setOnClickListener(new ActionSheetItemClickListener(ActionSheet.this, item, actionsheetItem));

    }

    /**
     * 添加一项
     */
    public ActionSheet addItem(Item item) {
        // Items are placed in call order; separate decides whether this item opens a new container
        // before it is placed.
        if (Item.isSeparate(item)) {//如果是一个新的分离的容器的头
            updateContainer();
        } else {
            ensureContainer();
        }

        // A custom view replaces the standard row completely: the item's icon, title, colours,
        // enabled flag and listener are not applied, and no click listener is attached.
        if (Item.getCustomView(item) != null) {//添加自定义布局
            appendView(Item.getCustomView(item));
        } else {
            inflateItem(item);
        }

        // Returns this so calls can be chained.
        return this;
    }

    /**
     * 添加一个自定义布局
     */
    private void appendView(View view) {
        // Custom views fill the container width and wrap their height; showLastDivider is not
        // called here, so the row before a custom view keeps its divider as it was.
        currentContainer.addView(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }


    /**
     * 创建一个容器
     *
     * @param isBegin 这个容器是否是一个新的可分离容器的头
     */
    private LinearLayout createContainer(boolean isBegin) {
        // Each container is inflated fresh and appended at the bottom of rootLayout, so containers
        // appear in creation order; only isBegin adds the separating top margin.
        LinearLayout layout_action_sheet_item_container = (LinearLayout) View.inflate(context, AppResources.layout.layout_actionsheet_item_container, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (isBegin)
            params.topMargin = context.getResources().getDimensionPixelSize(AppResources.dimen.actionsheet_separate_container_margin);
        rootLayout.addView(layout_action_sheet_item_container, params);
        return layout_action_sheet_item_container;
    }

    /**
     * Item项的数据定义
     */
    public static class Item {
        public static final int NONE = -1;

        /**
         * 该项是否是一个新容器的头
         */
        public boolean separate = false;

        /**
         * Colour resource id; 0 means unset and lets inflateItem fall through to the next colour
         * source.
         */
        public int textColorRes;

        /**
         * Colour state list resource id, used only when textColorRes is 0.
         */
        public int textColorStateRes;
        /**
         * 选项的图标，文字，描述
         */
        public Drawable icon;
        public String title;
        public String desc;

        /**
         * Defaults to true; false switches the default text colour to the disabled one.
         */
        public boolean enabled = true;
        /**
         * 选项的点击事件
         */
        public OnItemClickListener listener;

        /**
         * 上下文，根据Id取得字符串时要用到
         */
        public Context context;

        /**
         * 自定义布局
         */
        public View customView;

        /**
         * These static accessors read the fields directly and need a non-null item.
         */
        public static View getCustomView(Item item) {
            return item.customView;
        }

        public static boolean isSeparate(Item item) {
            return item.separate;
        }

        public static Drawable getIcon(Item item) {
            return item.icon;
        }

        public static boolean isEnabled(Item item) {
            return item.enabled;
        }

        public static String getTitle(Item item) {
            return item.title;
        }

        public static int getTextColorRes(Item item) {
            return item.textColorRes;
        }

        public static int getTextColorStateRes(Item item) {
            return item.textColorStateRes;
        }

        public static String getDesc(Item item) {
            return item.desc;
        }

        public static OnItemClickListener getListener(Item item) {
            return item.listener;
        }

        /**
         * This context is used by every *Res setter and by setCustomViewRes, which resolve the id
         * immediately rather than when the row is inflated.
         */
        public Item(Context context) {
            this.context = context;
        }

        /**
         * Item要显示的文字
         */
        public Item setTitle(String title0) {
            title = title0;
            return this;
        }

        /**
         * 描述
         */
        public Item setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        /**
         * 文字的显示颜色
         */
        public Item setTextColorRes(int textColorRes) {
            this.textColorRes = textColorRes;
            return this;
        }

        public Item setTextColorStateRes(int textColorStateRes) {
            this.textColorStateRes = textColorStateRes;
            return this;
        }

        /**
         * 资源方式设置标题
         */
        public Item setTitleRes(int titleRes) {
            this.setTitle(context.getString(titleRes));
            return this;
        }

        public Item setDescRes(int descRes) {
            this.setDesc(context.getString(descRes));
            return this;
        }

        /**
         * 是否可用
         */
        public Item setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        /**
         * 是否是一个新的可分离容器的头
         */
        public Item setSeparate(boolean separate) {
            this.separate = separate;
            return this;
        }

        /**
         * Item 设置一个图标
         */
        public Item setIcon(Drawable drawable) {
            this.icon = drawable;
            return this;
        }

        /**
         * 设置一个自定义的布局
         */
        public Item setCustomView(View view) {
            customView = view;
            return this;
        }

        public Item setCustomViewRes(int res) {
            // Inflated with no parent, so the view gets its layout params from appendView when it
            // is added.
            return setCustomView(View.inflate(context, res, null));
        }

        /**
         * 设置Item的图标
         */
        public Item setIconRes(int iconRes) {
            this.setIcon(context.getResources().getDrawable(iconRes));
            return this;
        }

        /**
         * 设置选项的点击事件
         */
        public Item setListener(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }
    }

    /**
     * item的点击事件
     */
    public interface OnItemClickListener {
        /**
         * Called after the dialog has been dismissed, with the row view that was tapped.
         */
        void onItemClick(View view);
    }
}
