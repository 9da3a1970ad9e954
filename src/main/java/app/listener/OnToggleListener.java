package app.listener;

/**
 * 此接口适用于某个子项有 开启/关闭 功能, 需要监听正反状态
 */
public interface OnToggleListener {

    /**
     * @param checked  子项目的开关选择器是否选中
     * @param position 返回开关目标点击的位置
     */
    void onToggled(boolean checked, int position);

}
