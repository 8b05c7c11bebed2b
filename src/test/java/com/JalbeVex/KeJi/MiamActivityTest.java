/*
 * Robolectric tests for the menu screen: clickItem clicks a list row by position, then drains the
 * main looper so that posted work, such as showing a dialog or starting an activity, has run
 * before the asserts. Rows 0 to 3 share, show the about dialog, open the download address and
 * exit. The dialog is read back through its fragment tag each time, so it can be found again after
 * a recreate.
 */
package com.JalbeVex.KeJi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Clicks each item of the menu screen's list. */
@RunWith(RobolectricTestRunner.class)
public class MiamActivityTest {

	/**
	 * setup() takes the activity through create, start and resume; the controller is kept so a
	 * test can recreate it.
	 */
	private final ActivityController<MiamActivity> controller = Robolectric.buildActivity(MiamActivity.class).setup();
	/**
	 * Not final, because the rotation test swaps in the recreated activity.
	 */
	private MiamActivity activity = controller.get();

	private void clickItem(int position) {
		ListView list = (ListView) activity.findViewById(R.id.mianListView1);
		// The position also serves as the row id.
		list.performItemClick(list.getChildAt(position), position, position);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private AlertDialog aboutDialog() {
		DialogFragment fragment = (DialogFragment) activity.getFragmentManager().findFragmentByTag("mydialog");
		// If no fragment has that tag, the lookup gives null and the getDialog call throws.
		return (AlertDialog) fragment.getDialog();
	}

	private AlertDialog showAbout() {
		clickItem(1);
		return aboutDialog();
	}

	@Test
	public void shareSendsTextWithDownloadAddress() {
		clickItem(0);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, intent.getAction());
		assertEquals("text/plain", intent.getType());
		assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT).contains("http://pan.baidu.com/s/example"));
	}

	@Test
	public void aboutDialogContactsAuthorOrCloses() {
		AlertDialog dialog = showAbout();
		assertTrue(dialog.isShowing());
		assertEquals(activity.getString(R.string.gy), shadowOf(dialog).getTitle().toString());
		assertEquals(activity.getString(R.string.gysm), shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=1234567890", intent.getDataString());

		// A second display checks the positive button on a fresh dialog.
		dialog = showAbout();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void aboutDialogSurvivesRotation() {
		showAbout();
		// After recreate, the fragment manager restores the dialog fragment, so aboutDialog must
		// query the new activity.
		activity = controller.recreate().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(aboutDialog().isShowing());
	}

	@Test
	public void downloadOpensAddress() {
		clickItem(2);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://pan.baidu.com/s/example", intent.getDataString());
	}

	@Test
	public void exitFinishesEveryScreen() {
		// Created only so the test can check that the exit row finishes this screen as well as the
		// menu screen.
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		clickItem(3);
		assertTrue(main.isFinishing());
		assertTrue(activity.isFinishing());
	}

}
