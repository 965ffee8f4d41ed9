// Stand-in for the AppCompat Toolbar's menu presenter.
package widget;

import menu.MenuEntry;

public class MenuPresenter {
    public MenuEntry expandedItem;
}
