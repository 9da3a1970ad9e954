/*
 * Builds the ordered list of drawer grid entries, each holding an icon, a label and an Intent for
 * the tap. buildItems starts from an empty list and appends entries in a fixed order, and the
 * session's user type chooses some of them: non-Buddhist users get an auth page, while Buddhist
 * users get support records and money entries instead. Web entries open WebActivity with three
 * extras: the full URL, the bare hash route and a title.
 */
package app.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.core.UserSession;

import com.vellano.vellano.common.UrlConstant;
import com.vellano.vellano.ui.book.BookHomeActivity;
import com.vellano.vellano.ui.mine.MyQusansActivity;
import com.vellano.vellano.ui.mine.ScanActivity;
import com.vellano.vellano.ui.mine.SystemMessageActivity;
import com.vellano.vellano.ui.mine.model.DrawerListItemViewModel;
import com.vellano.vellano.ui.reputation.ReputationGetActivity;
import com.vellano.vellano.ui.web.WebActivity;
import com.vellano.vellano.ui.work.WorkHomeActivity;

import java.util.ArrayList;
import java.util.List;

public class DrawerMenuBuilder {
    public List<DrawerListItemViewModel> items;
    /**
     * After buildItems the message and auth entries are also reachable through these fields,
     * pointing at the same objects as the list.
     */
    public DrawerListItemViewModel messageItem;
    public DrawerListItemViewModel authItem;
    public DrawerListItemViewModel workItem;
    public DrawerListItemViewModel bookItem;
    public DrawerListItemViewModel scanItem;
    public DrawerListItemViewModel supportItem;

    public int spanCount = 3;
    public Context context;

    public DrawerMenuBuilder(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    private void addEmptyItem() {
        DrawerListItemViewModel item = new DrawerListItemViewModel();
        items.add(item);
    }

    /**
     * 分享赚钱
     */
    private void addMoneyItem() {
        DrawerListItemViewModel item = new DrawerListItemViewModel();
        item.icon.set(context.getResources().getDrawable(2131231194));
        item.text.set(context.getString(2131756036));

        Intent intent = new Intent(context, WebActivity.class);
        // The URL is the H5 base plus the hash route, while the page extra carries the bare route;
        // one string resource serves as both label and title.
        intent.putExtra("JUMP_WEB_VIEW_URL",  UrlConstant.URL_BASE_H5 + "/#/money");
        intent.putExtra("JUMP_WEB_VIEW_PAGE", "/#/money");
        intent.putExtra("JUMP_WEB_VIEW_TITLE", context.getString(2131756036));

        item.action.set(intent);
        items.add(item);
    }

    private void addInviteItem() {
        DrawerListItemViewModel item = new DrawerListItemViewModel();
        item.icon.set(context.getResources().getDrawable(2131231197));
        item.text.set(context.getString(2131756037));

        // Has no target class; it is told apart only by its action string "invite".
        Intent intent = new Intent();
        intent.setAction("invite");

        item.action.set(intent);
        items.add(item);
    }

    private void addBookItem() {
        DrawerListItemViewModel item = new DrawerListItemViewModel();
        item.icon.set(context.getResources().getDrawable(2131231206));
        // A literal rather than a string resource, so this label is not localized through
        // resources.
        item.text.set("藏经阁");
        item.action.set(new Intent(context, BookHomeActivity.class));
        items.add(item);
    }

    private void addQuestionsItem() {
        DrawerListItemViewModel item = new DrawerListItemViewModel();
        item.icon.set(context.getResources().getDrawable(2131231204));
        item.text.set(context.getString(2131756039));
        item.action.set(new Intent(context, MyQusansActivity.class));
        items.add(item);
    }

    private void addReputationItem() {
        DrawerListItemViewModel item = new DrawerListItemViewModel();
        // Uses the same icon resource as the questions entry.
        item.icon.set(context.getResources().getDrawable(2131231204));
        item.text.set(context.getString(2131756040));
        item.action.set(new Intent(context, ReputationGetActivity.class));
        items.add(item);
    }

    private void addScanItem() {
        DrawerListItemViewModel item = new DrawerListItemViewModel();
        item.icon.set(context.getResources().getDrawable(2131231202));
        item.text.set(context.getString(2131756048));
        item.action.set(new Intent(context, ScanActivity.class));
        items.add(item);
    }

    private void addWorkItem() {
        DrawerListItemViewModel item = new DrawerListItemViewModel();
        item.icon.set(context.getResources().getDrawable(2131231208));
        item.text.set(context.getString(2131756052));
        item.action.set(new Intent(context, WorkHomeActivity.class));
        items.add(item);
    }

    private void addSupportItem() {
        String templeId = UserSession.getInstance().getUser().getTempleId();
        // Returns before creating anything when the user has no temple id, so no entry links to an
        // empty query.
        if (TextUtils.isEmpty(templeId)) {
            return;
        }

        DrawerListItemViewModel item = new DrawerListItemViewModel();
        item.icon.set(context.getResources().getDrawable(2131231201));
        item.text.set(context.getString(2131756038));

        Intent intent = new Intent(context, WebActivity.class);
        // The temple id is appended as a query to the full URL only; the page extra stays the bare
        // route.
        intent.putExtra("JUMP_WEB_VIEW_URL", UrlConstant.URL_BASE_H5 + "/#/support-records?templeId=" + UserSession.getInstance().getUser().getTempleId());
        intent.putExtra("JUMP_WEB_VIEW_PAGE", "/#/support-records");
        intent.putExtra("JUMP_WEB_VIEW_TITLE", context.getString(2131756038));

        // The only entry here that sets the share flag extra.
        intent.putExtra("JUMP_WEB_VIEW_SHARE", true);

        item.action.set(intent);
        items.add(item);
    }

    public List<DrawerListItemViewModel> buildItems() {
        items.clear();
        items = new ArrayList<>();
        // 消息
        messageItem = new DrawerListItemViewModel();
        messageItem.icon.set(context.getResources().getDrawable(2131231199));
        messageItem.text.set(context.getString(2131756045));
        messageItem.action.set(new Intent(context, SystemMessageActivity.class));
        items.add(messageItem);

        // The same session check decides this entry and the support and money entries below, so a
        // user gets one group or the other.
        if (!UserSession.getInstance().isBuddhistUser()) {
            authItem = new DrawerListItemViewModel();
            authItem.icon.set(context.getResources().getDrawable(2131231193));
            authItem.text.set(context.getString(2131756042));

            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("JUMP_WEB_VIEW_URL", UrlConstant.URL_BASE_H5 + "/#/auth");
            intent.putExtra("JUMP_WEB_VIEW_PAGE", "/#/auth");
            // The title extra uses a different string resource from the label set above.
            intent.putExtra("JUMP_WEB_VIEW_TITLE", context.getString(2131756043));

            authItem.action.set(intent);
            items.add(authItem);
        }
        // Resulting order: message, auth or support/money, questions, work, book, reputation, scan,
        // invite. For example, a non-Buddhist user gets 8 entries. A Buddhist user with a temple id
        // gets 9, and one without a temple id gets 8.
        addQuestionsItem();
        if(UserSession.getInstance().isBuddhistUser()) {
            addSupportItem();
            addMoneyItem();
        }
        addWorkItem();
        addBookItem();
        addReputationItem();
        addScanItem();

        // Appended last, after the scan entry, whatever the user type.
        addInviteItem();

        // Returns the builder's own list, not a copy; the next buildItems call empties this list
        // before building a new one.
        return items;
    }
}
