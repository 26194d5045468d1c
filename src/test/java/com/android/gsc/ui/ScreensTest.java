/*
 * Drives the app under Robolectric: each test builds a screen, taps rows or buttons, then follows
 * the intent the app started by building that activity with the same intent. This means screens
 * run with the extras a real launch would pass. Started intents queue on the application's shadow,
 * and each nextStarted or follow takes one off, so a test must consume them in start order. The
 * expected titles, counts and texts come from the rows that assets/poetry.sql puts in the
 * database.
 */
package com.android.gsc.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.gsc.byzmhwhw.AppContext;
import app.gsc.byzmhwhw.R;

import com.tradplus.ads.open.banner.TPBanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * What each screen does, run from the launcher through the screens that the app itself starts.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void startListsTypesAndOpensSearch() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        assertTrue(main.getApplication() instanceof AppContext);
        // Row 1 is the second type, so the extra is position + 1 = 2.
        clickRow(main, R.id.lv_types, 1);
        Intent byType = nextStarted();
        assertEquals(GetPoemsByTid.class.getName(), byType.getComponent().getClassName());
        assertEquals(2, byType.getIntExtra("type_id", 0));
        main.findViewById(R.id.btn_search).performClick();
        assertTrue(follow() instanceof Search);
    }

    @Test
    public void searchShowsMatchesAndToastsBlankOrNoMatch() {
        Search search = Robolectric.buildActivity(Search.class).setup().get();
        // Both a blank term and a term with no match must leave their own toast, which is read
        // back as the latest one.
        search("  ", search);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        search("咖啡", search);
        assertEquals("没有你搜索的内容,请重新输入其他内容!", ShadowToast.getTextOfLatestToast());
        search("明月", search);
        // "明月" matches two poems. Row 1 opens the detail of the second match.
        assertEquals(2, ((AdapterView<?>) search.findViewById(R.id.lvSearch)).getCount());
        clickRow(search, R.id.lvSearch, 1);
        assertEquals("水调歌头·明月几时有", text(follow(), R.id.tv_title));
    }

    @Test
    public void poemsOfTypeListAndClose() {
        // Type 2 holds three poems, and its header repeats the type name and that count.
        GetPoemsByTid byType = openType(2);
        assertEquals("关于[思乡]的作品(3)", text(byType, R.id.tv_type_poems));
        clickRow(byType, R.id.lvPoemsByTid, 1);
        // Only the intent is checked here; the detail screen is never built, so byType stays the
        // top live screen for the return button.
        assertEquals(4, nextStarted().getIntExtra("poetry_id", 0));
        byType.findViewById(R.id.btn_return_poems_type).performClick();
        assertTrue(byType.isFinishing());
    }

    /**
     * The stored open count decides when the reward dialog appears. A prompt is due when the count
     * is past 3 and a multiple of 5. From 4 the first open is not due and the count becomes 5; the
     * next open is due, and the count ends at 6 after the reward.
     */
    @Test
    public void rewardGateOpensPoemOnlyAfterReward() {
        SharedPreferences settings = RuntimeEnvironment.getApplication().getSharedPreferences("setting", Context.MODE_PRIVATE);
        // Seeds the stored count one below the first due value, 5.
        settings.edit().putInt("lookTimes", 4).commit();
        GetPoemsByTid byType = openType(1);
        clickRow(byType, R.id.lvPoemsByTid, 0);
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(follow() instanceof PoetryDetail);

        clickRow(byType, R.id.lvPoemsByTid, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // While the dialog is up, no screen has been started.
        assertNull(nextStarted());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the tasks queued on the main looper, so the reward's toast and the screen start
        // land before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("恭喜成功获得奖励", ShadowToast.getTextOfLatestToast());
        assertTrue(follow() instanceof PoetryDetail);
        assertEquals(6, settings.getInt("lookTimes", 0));

        // The video is used up: a due open loads another and lets this one through.
        settings.edit().putInt("lookTimes", 10).commit();
        // At 10 the open is due again, but the earlier video was used up. The open goes straight
        // through and the count moves to 11.
        clickRow(byType, R.id.lvPoemsByTid, 0);
        assertTrue(follow() instanceof PoetryDetail);
        assertEquals(11, settings.getInt("lookTimes", 0));
    }

    @Test
    public void poemDetailShowsPoemInfosAndAds() {
        // Row 0 of type 2 is 静夜思. The writer line joins the dynasty name and the writer with " ·
        // ".
        PoetryDetail detail = openPoem(openType(2), 0);
        assertEquals("静夜思", text(detail, R.id.tv_title));
        assertEquals("唐代 · 李白", text(detail, R.id.tv_writername));
        assertEquals("床前明月光，疑是地上霜。\n举头望明月，低头思故乡。", text(detail, R.id.tv_content));
        // This poem's content is centred, while the type-2 row-2 poem below is not.
        assertEquals(Gravity.CENTER, ((TextView) detail.findViewById(R.id.tv_content)).getGravity());
        assertTrue(text(detail, R.id.tv_info_content).startsWith("床前洒满"));
        // The info cell's own click listener handles the tap, so clickRow's performClick returns
        // true and the list item click is never fired.
        clickRow(detail, R.id.gv_info_title, 1);
        assertTrue(text(detail, R.id.tv_info_content).startsWith("全诗语言平易"));
        // The banner container's first child must be the TPBanner that AdUtils.bannerInit adds.
        assertTrue(((ViewGroup) detail.findViewById(R.id.bannerContainer)).getChildAt(0) instanceof TPBanner);
        detail.findViewById(R.id.btn_return_info).performClick();
        assertTrue(detail.isFinishing());

        PoetryDetail lyric = openPoem(openType(2), 2);
        assertTrue(((TextView) lyric.findViewById(R.id.tv_content)).getGravity() != Gravity.CENTER);
    }

    @Test
    public void favouriteTogglesAndStays() {
        GetPoemsByTid byType = openType(1);
        Button favourite = openPoem(byType, 1).findViewById(R.id.btn_my_poetry);
        favourite.performClick();
        assertEquals("已收藏", favourite.getText().toString());
        favourite.performClick();
        assertEquals("收藏", favourite.getText().toString());
        // A fresh detail screen reads the favourite back from the database, so the label shows the
        // last stored state, not the earlier screen's.
        favourite = openPoem(byType, 1).findViewById(R.id.btn_my_poetry);
        assertEquals("收藏", favourite.getText().toString());
        favourite.performClick();
        assertEquals("已收藏", text(openPoem(byType, 1), R.id.btn_my_poetry));
    }

    @Test
    public void writersPoemsOpenWithoutAllPoemsButton() {
        PoetryDetail detail = openPoem(openType(2), 0);
        // The all-poems button leads to 李白's list, which holds three poems, with row 2 being
        // 送孟浩然之广陵.
        detail.findViewById(R.id.btn_all_poetry).performClick();
        Activity byWriter = follow();
        assertEquals("李白的作品(3)", text(byWriter, R.id.tv_type_poems));
        clickRow(byWriter, R.id.lvPoemsByTid, 2);
        PoetryDetail fromWriter = (PoetryDetail) follow();
        assertEquals("送孟浩然之广陵", text(fromWriter, R.id.tv_title));
        // Opened from the writer's list with flag 1, the detail hides its all-poems button.
        assertEquals(View.GONE, fromWriter.findViewById(R.id.btn_all_poetry).getVisibility());
    }

    @Test
    public void writerDetailShowsWriterAndOpensPoems() {
        // Row 2 of type 2 is by 苏轼, whose writer id is 3, as the later extra check confirms.
        openPoem(openType(2), 2).findViewById(R.id.btn_writer_summary).performClick();
        WriterDetail writer = (WriterDetail) follow();
        assertEquals("苏轼--宋代", text(writer, R.id.tv_detail_writername));
        assertTrue(text(writer, R.id.tv_writersummary).startsWith("苏轼，字子瞻"));
        assertTrue(text(writer, R.id.writer_info_content).startsWith("苏轼二十一岁"));
        writer.findViewById(R.id.btn_all_poetry_writer).performClick();
        Intent byWriter = nextStarted();
        assertEquals(GetPoemsByWid.class.getName(), byWriter.getComponent().getClassName());
        assertEquals(3, byWriter.getIntExtra("writer_id", 0));
        writer.findViewById(R.id.btn_return_writer).performClick();
        assertTrue(writer.isFinishing());
    }

    /**
     * Takes the 1-based type id and taps row position - 1, so openType(2) opens the 思乡 list.
     */
    private static GetPoemsByTid openType(int position) {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        clickRow(main, R.id.lv_types, position - 1);
        return (GetPoemsByTid) follow();
    }

    private static PoetryDetail openPoem(GetPoemsByTid byType, int row) {
        clickRow(byType, R.id.lvPoemsByTid, row);
        return (PoetryDetail) follow();
    }

    private static void search(String text, Search search) {
        ((EditText) search.findViewById(R.id.search_editer)).setText(text);
        search.findViewById(R.id.search_btn).performClick();
    }

    /** Taps a row as a person would, on the view that the list's adapter makes for it. */
    private static void clickRow(Activity screen, int listId, int position) {
        AdapterView<?> list = screen.findViewById(listId);
        // Asks the adapter for a new view with no recycled one, so that row's own listeners are
        // set up. The list's item click only fires when the row itself handles no click.
        View row = list.getAdapter().getView(position, null, list);
        if (!row.performClick()) {
            list.performItemClick(row, position, position);
        }
    }

    private static Intent nextStarted() {
        // Takes the next intent the application recorded, or null once none remain.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the screen that the app last started, with the intent it started it with. */
    private static Activity follow() {
        Intent intent = nextStarted();
        try {
            // setup runs create, start and resume, so the screen has read its intent extras before
            // it is returned.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
