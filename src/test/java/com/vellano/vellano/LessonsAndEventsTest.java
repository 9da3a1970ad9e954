/*
 * Drives the events list, the city picker and the lesson screens under Robolectric against the
 * shared API store, and checks what each screen shows and which intent a tap starts. A test
 * reaches each screen the way a user would: openEvents goes through the home shortcut, and every
 * later screen is built by launch from the intent that the screen before it recorded. find and tap
 * locate views by their exact text. shows and AppHost.idleUntil wait for asynchronous replies
 * before anything is asserted. Tests that add store rows or repoint UrlConstant.URL_BASE undo it
 * in a finally block, because the store and that static field outlive a single test.
 */
package com.vellano.vellano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import app.city.model.CityBean;
import com.amap.api.location.AMapLocation;
import com.vellano.vellano.common.UrlConstant;
import com.vellano.vellano.ui.book.BookWebActivity;
import com.vellano.vellano.ui.home.MainActivity;
import com.vellano.vellano.ui.lesson.LessonHomeActivity;
import com.vellano.vellano.ui.user.UserInfoActivity;
import com.vellano.vellano.ui.lorreria.LorreRiaActivity;
import com.vellano.vellano.ui.lorreria.city.SelectCityActivity;
import com.vellano.vellano.ui.lorreria.model.LorreRiaBean;
import com.vellano.vellano.ui.web.WebActivity;

/** Lessons and events: the events list with its filters, the city picker, the lesson home and the lesson lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class LessonsAndEventsTest extends AppTest {

    /** Starts the activity that the intent names, as Android would, and runs it to the screen. */
    static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // Fails the test when the recorded intent targets another class, instead of building the
        // wrong screen from it.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so its views are laid out
        // before the caller looks at them.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the row or button that shows the text, as a finger on it would reach its clickable parent. */
    static void tap(View root, String text) {
        // The search is depth-first and returns the first match in child order, so when two views
        // show the same text, the one earlier in the tree is tapped.
        View view = find(root, text);
        assertTrue("no view shows " + text, view != null);
        // Labels usually have no listener of their own, so the walk climbs parents until a
        // clickable row or button is found; for a view that has its own listener, the loop does
        // not run.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    static View find(View view, String text) {
        // Only an exact, whole-string match counts; a label that merely contains the text is not
        // returned.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // null means neither this view nor any descendant shows the text; tap turns that into a
        // named assertion failure.
        return null;
    }

    static boolean shows(Activity activity, String... texts) {
        // Polls until every one of the texts is on screen at once, so it is true only when the
        // whole set has arrived, not just part of it.
        return AppHost.idleUntil(() -> AppHost.visibleTexts(activity).containsAll(Arrays.asList(texts)));
    }

    static LorreRiaActivity openEvents() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This text marks the home screen as loaded; clicking the shortcut any earlier could hit a
        // view that is not yet bound.
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(main).contains("开示")));
        main.findViewById(R.id.id_7f09021b).performClick();
        LorreRiaActivity events = launch(LorreRiaActivity.class, shadowOf(main).getNextStartedActivity());
        // The three seed event titles and the type tabs have to be present together; the failure
        // message lists what was visible, which helps when the seed data changes.
        assertTrue(AppHost.visibleTexts(events).toString(), shows(events, "观音菩萨圣诞法会", "周末禅修营", "寺院义工日", "全部", "法会", "禅修"));
        return events;
    }

    @Test
    public void eventsShortcutListsTheEventsAndARowOpensItsPage() {
        LorreRiaActivity events = openEvents();
        // The row is found inside the content list, not the type filter list, so a type label with
        // the same text cannot be tapped by mistake.
        tap(events.binding.contextRecyclerView, "周末禅修营");
        Intent page = shadowOf(events).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        // The detail URL is the H5 base plus the row's id; for the second seed row that gives
        // id=e2.
        assertEquals(UrlConstant.URL_BASE_H5 + "/#/fahui-detail?id=e2", page.getStringExtra("JUMP_WEB_VIEW_URL"));
        assertEquals("周末禅修营", page.getStringExtra("JUMP_WEB_VIEW_TITLE"));
    }

    @Test
    public void typeAndDateFiltersChangeWhatTheServerReturns() {
        // Copies a seed row so the new event has every field the list needs, then gives it its own
        // id, title and a one-hour window starting now, which puts it inside the "本日" date range.
        JsonObject today = ApiServer.store().find("activities", "id", "e1").deepCopy();
        today.addProperty("id", "e9");
        today.addProperty("title", "今日早课共修");
        today.addProperty("startTime", System.currentTimeMillis());
        today.addProperty("endTime", System.currentTimeMillis() + 3_600_000L);
        ApiServer.store().add("activities", today);
        try {
            filterByTypeAndDate(openEvents());
        } finally {
            // The row is removed even when an assertion fails, because later tests count on the
            // seed having exactly three events.
            ApiServer.store().remove("activities", today);
        }
    }

    static void filterByTypeAndDate(LorreRiaActivity events) {
        // Picking one type leaves only the event of that type; the wait on the first title
        // disappearing makes sure the filtered reply has been applied before the exact list is
        // compared.
        tap(events.binding.recyclerView, "禅修");
        assertTrue(AppHost.idleUntil(() -> !AppHost.visibleTexts(events).contains("观音菩萨圣诞法会")));
        assertEquals(Arrays.asList("周末禅修营"), titles(events));
        tap(events.binding.recyclerView, "全部");
        assertTrue(shows(events, "观音菩萨圣诞法会", "寺院义工日"));

        // The footer opens the date popup; its content view is fetched once and reused, because
        // the second round reuses the same popup window.
        events.binding.footerLayout.performClick();
        View popup = events.filterPopup.popupWindow.getContentView();
        assertTrue(events.filterPopup.popupWindow.isShowing());
        // The options load asynchronously, so the wait comes before the tap; this wait is not
        // asserted, and a missing option then fails inside tap.
        AppHost.idleUntil(() -> find(popup, "本日") != null);
        tap(popup, "本日");
        // Only the copy whose times bracket now survives the date filter; the popup closes on its
        // own and the subtitle takes the chosen option.
        assertTrue(AppHost.idleUntil(() -> titles(events).equals(Arrays.asList("今日早课共修"))));
        assertEquals("本日", events.binding.subtitleText.getText().toString());
        assertFalse(events.filterPopup.popupWindow.isShowing());

        events.binding.footerLayout.performClick();
        // Here the option also has to be shown, since the popup has just been reopened and its
        // views can be present before it is visible.
        AppHost.idleUntil(() -> find(popup, "不限") != null && find(popup, "不限").isShown());
        tap(popup, "不限");
        // With no date limit the list holds the three seed events plus the added one, so the count
        // is 3 + 1 = 4.
        assertTrue(AppHost.idleUntil(() -> titles(events).size() == 4));
        assertEquals("不限", events.binding.subtitleText.getText().toString());
    }

    static List<String> titles(LorreRiaActivity events) {
        List<String> titles = new ArrayList<>();
        // Reads the adapter's rows and not the views, so rows scrolled off screen count as well.
        for (LorreRiaBean bean : events.contentAdapter.activities) {
            titles.add(bean.getTitle());
        }
        return titles;
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        List<JsonObject> added = new ArrayList<>();
        // Nine copies of a seed row give 3 + 9 = 12 events, two more than the first page holds.
        for (int i = 0; i < 9; i++) {
            JsonObject row = ApiServer.store().find("activities", "id", "e2").deepCopy();
            row.addProperty("id", "p" + i);
            row.addProperty("title", "共修第" + i + "期");
            ApiServer.store().add("activities", row);
            added.add(row);
        }
        try {
            LorreRiaActivity events = openEvents();
            // The first request returns ten rows, so the last two added copies are left for page
            // two.
            assertEquals(10, titles(events).size());
            // Scrolling to index 9, the last loaded row, triggers the next-page request; the
            // adapter then grows to 12.
            events.binding.contextRecyclerView.scrollToPosition(9);
            assertTrue(AppHost.idleUntil(() -> titles(events).size() == 12));
            // Index 11 is the last added copy (i = 8), so page two appends in the store's order
            // after the first ten.
            assertEquals("共修第8期", titles(events).get(11));
        } finally {
            for (JsonObject row : added) {
                ApiServer.store().remove("activities", row);
            }
        }
    }

    @Test
    public void aFailedLoadShowsTheEmptyState() {
        String base = UrlConstant.URL_BASE;
        // Repointing the shared base URL makes every request of the new screen fail; the finally
        // block restores it so later tests reach the store again.
        UrlConstant.URL_BASE = base + "/gone";
        try {
            LorreRiaActivity events = launch(LorreRiaActivity.class, new Intent(app, LorreRiaActivity.class));
            assertTrue(shows(events, "暂无活动"));
            // The type tabs come from the same server, so on failure they stay empty as well, not
            // just the event list.
            assertEquals(0, events.typeAdapter.getItemCount());
        } finally {
            UrlConstant.URL_BASE = base;
        }
    }

    @Test
    public void cityPickerHandsTheLocatedCityToTheEventsList() {
        LorreRiaActivity events = openEvents();
        events.binding.headerLayout.performClick();
        // The header starts the picker for a result; the same intent is later handed back to
        // receiveResult so the events screen can match the reply to its request.
        Intent pick = shadowOf(events).getNextStartedActivityForResult().intent;
        SelectCityActivity picker = launch(SelectCityActivity.class, pick);
        // The hot cities, in pinyin order, below the location group.
        assertTrue(AppHost.visibleTexts(picker).toString(), shows(picker, "选择城市", "定位中", "全国", "北京", "杭州", "西安"));
        // Joining each city's index letter with its name checks the alphabetical grouping and the
        // sort order at once.
        List<String> cities = new ArrayList<>();
        for (CityBean city : picker.countryAdapter.getItems()) {
            cities.add(city.getBaseIndexTag() + city.getName());
        }
        assertEquals(Arrays.asList("B北京", "C成都"), cities.subList(0, 2));

        // The device's fix, as the location client reports it.
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(30.25);
        fix.setLongitude(120.13);
        fix.setCity("杭州市");
        fix.setAdCode("330106");
        fix.setCityCode("0571");
        // The fix is fed straight to the picker's location listener, so the test needs no device
        // location; the located name replaces the waiting text.
        picker.locationHelper.onLocationChanged(fix);
        assertTrue(shows(picker, "杭州市", "全国"));
        tap(picker.recyclerView, "杭州市");
        assertTrue(picker.isFinishing());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picker answers with a city code of its own; the events screen filters on it, not on
        // the fix's codes.
        assertEquals("330100", result.getStringExtra("cityCode"));

        // The picker and the events screen are built separately, so the picker's result is
        // delivered by hand.
        shadowOf(events).receiveResult(pick, Activity.RESULT_OK, result);
        // Filtering by the located city leaves the two seed events tied to it, in server order,
        // and the header title shows the city's name.
        assertTrue(AppHost.idleUntil(() -> titles(events).equals(Arrays.asList("观音菩萨圣诞法会", "寺院义工日"))));
        assertEquals("杭州市", events.binding.titleText.getText().toString());

        // "全国" clears the city filter.
        events.binding.headerLayout.performClick();
        pick = shadowOf(events).getNextStartedActivityForResult().intent;
        SelectCityActivity again = launch(SelectCityActivity.class, pick);
        assertTrue(shows(again, "全国"));
        tap(again.recyclerView, "全国");
        shadowOf(events).receiveResult(pick, shadowOf(again).getResultCode(), shadowOf(again).getResultIntent());
        // Choosing the nationwide entry drops the city filter, so all three seed events return.
        assertTrue(AppHost.idleUntil(() -> titles(events).size() == 3));
        assertEquals("全国", events.binding.titleText.getText().toString());
    }

    @Test
    public void lessonHomeFromABookPageShowsTheLessonItsCatalogTempleAndShare() {
        // The book belongs to lesson l1: its page's menu has a lesson entry, which hands on the lesson's id alone.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Starts the book page for id e1 the way its callers do, then builds it from the intent
        // that start recorded.
        BookWebActivity.start(from, "e1", "金刚经");
        BookWebActivity book = launch(BookWebActivity.class, shadowOf(from).getNextStartedActivity());
        // The menu's lesson entry relies on the loaded book model, so the taps wait for it.
        assertTrue(AppHost.idleUntil(() -> book.bookModel != null));
        book.findViewById(R.id.icon_button).performClick();
        book.jsBridge.binding.panel2.performClick();
        LessonHomeActivity home = launch(LessonHomeActivity.class, shadowOf(book).getNextStartedActivity());
        // Both the intro and catalog tab titles and the catalog rows must show, which means the
        // lesson and its catalog have both loaded.
        assertTrue(AppHost.visibleTexts(home).toString(), shows(home, "早课十讲", "从一炷香开始", "专栏介绍", "专题目录", "第一讲 为何早起", "第二讲 一炷香"));
        tap(home.binding.viewpager, "第二讲 一炷香");
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        // A catalog row opens its chapter in the web page; the second chapter's id d2 goes into
        // the URL.
        assertEquals(UrlConstant.URL_BASE_H5 + "/#/column-detailapp?id=d2", page.getStringExtra("JUMP_WEB_VIEW_URL"));

        // The intro tab shows the loaded lesson.
        tap(home.binding.tabLayout, "专栏介绍");
        assertTrue(shows(home, "十讲带你安排每天的早课。", "慧远法师，主持早课三十年。"));

        // A temple's lesson links to the temple's page.
        assertEquals(View.VISIBLE, home.binding.headerView.getVisibility());
        home.binding.headerView.performClick();
        // The temple link uses the lesson owner's user id, here u3.
        assertEquals(UrlConstant.URL_BASE_H5 + "/#/temple?userId=u3", shadowOf(home).getNextStartedActivity().getStringExtra("JUMP_WEB_VIEW_URL"));

        home.binding.backButton.performClick();
        // Back does not simply close: it first shows the statistics popup, which holds the lesson
        // id l1.
        assertTrue(home.statistics.popupWindow.isShowing());
        assertEquals("l1", home.statistics.text);
    }

    @Test
    public void aProfileWithoutLessonsShowsTheEmptyState() {
        UserInfoActivity profile = launch(UserInfoActivity.class, new Intent(app, UserInfoActivity.class).putExtra("user_id", "u1"));
        // The tab titles carry the user's counts.
        assertTrue(AppHost.idleUntil(() -> find(profile.binding.tabLayout, "专题(0)") != null));
        // u1 has no lessons, so the count in the tab title is 0 and the tab shows the shared
        // empty-state string.
        tap(profile.binding.tabLayout, "专题(0)");
        assertTrue(shows(profile, app.getString(R.string.no_question_text)));
    }

    @Test
    public void profileLessonTabListsTheUsersLessonsAndOpensOne() {
        Intent intent = new Intent(app, UserInfoActivity.class).putExtra("user_id", "u2");
        UserInfoActivity profile = launch(UserInfoActivity.class, intent);
        // The wait is on the tab title because the counts arrive with the profile reply, after the
        // tabs are first drawn.
        assertTrue(AppHost.idleUntil(() -> find(profile.binding.tabLayout, "专题(1)") != null));
        tap(profile.binding.tabLayout, "专题(1)");
        assertTrue(AppHost.visibleTexts(profile).toString(), shows(profile, "抄经入门", "一笔一画"));
        // u2's lesson list must not contain the lesson shown from the book page, which belongs to
        // another user.
        assertFalse(AppHost.visibleTexts(profile).contains("早课十讲"));
        tap(profile.binding.pager, "抄经入门");

        LessonHomeActivity home = launch(LessonHomeActivity.class, shadowOf(profile).getNextStartedActivity());
        assertTrue(shows(home, "抄经入门", "第一讲 握笔"));
        // No temple behind this lesson: its temple link only says so.
        home.binding.headerView.performClick();
        assertEquals("资料维护中", ShadowToast.getTextOfLatestToast());
        // Without a temple, the link only toasts and starts nothing.
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }
}
