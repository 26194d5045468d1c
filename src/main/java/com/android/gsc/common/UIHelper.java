/*
 * Builds the intents that open the poem, writer and writer's-poems screens. Ids travel as int
 * extras under "poetry_id", "writer_id" and "flag", which the target screens read back. The three
 * screen launches all pass through start, so each one carries FLAG_ACTIVITY_NEW_TASK.
 */
package com.android.gsc.common;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.android.gsc.ui.GetPoemsByWid;
import com.android.gsc.ui.PoetryDetail;
import com.android.gsc.ui.WriterDetail;

/**
 * Opens the screens and shows toasts.
 */
public class UIHelper {

    /**
     * flag goes to PoetryDetail unchanged; GetPoemsByWid passes 1.
     */
    public static void showPoemDetail(Context context, int poetryId, int flag) {
        start(context, new Intent(context, PoetryDetail.class).putExtra("poetry_id", poetryId).putExtra("flag", flag));
    }

    public static void showWriterDetail(Context context, int writerId) {
        start(context, new Intent(context, WriterDetail.class).putExtra("writer_id", writerId));
    }

    public static void showAllPoemByWid(Context context, int writerId) {
        start(context, new Intent(context, GetPoemsByWid.class).putExtra("writer_id", writerId));
    }

    private static void start(Context context, Intent intent) {
        // Callers hand the application context, which can start a screen only as a new task.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * The tests read the text of the latest toast from here to check messages.
     */
    public static void ToastMessage(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
