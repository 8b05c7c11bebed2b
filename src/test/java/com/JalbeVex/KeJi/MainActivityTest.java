/*
 * Robolectric tests that drive the launcher through its inflated layout: click finds a view by the
 * text of a string resource and clicks it, type fills the number field, and each test then checks
 * the intent or toast that the shadow objects recorded.
 */
package com.JalbeVex.KeJi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Starts the launcher from the manifest and clicks its real views. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Chat URI prefix; typing 10001 must give the data string CHAT + "10001".
	 */
	private static final String CHAT = "mqqwpa://im/chat?chat_type=wpa&uin=";

	/**
	 * JUnit builds a new test instance for each method, so every test starts from a freshly
	 * created and resumed activity.
	 */
	private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

	private static void click(Activity activity, int textId) {
		ArrayList<View> views = new ArrayList<View>();
		activity.getWindow().getDecorView().findViewsWithText(views, activity.getString(textId), View.FIND_VIEWS_WITH_TEXT);
		// Takes the first view whose text contains the string; when none matches, get(0) throws
		// and the test fails here.
		views.get(0).performClick();
	}

	private void type(String text) {
		((EditText) activity.findViewById(R.id.mainEditText1)).setText(text);
	}

	@Test
	public void chatButtonOpensChatForTypedNumber() {
		type("10001");
		click(activity, R.string.qzlt);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(CHAT + "10001", intent.getDataString());
	}

	@Test
	public void chatButtonWithEmptyFieldOnlyShowsToast() {
		click(activity, R.string.qzlt);
		assertEquals("请输入QQ", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
		// An empty field must launch nothing, so no intent is queued.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void developerTextOpensChatWithFixedNumber() {
		click(activity, R.string.kfz);
		assertEquals(CHAT + "1234567890", shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void menuButtonOpensMenuScreen() {
		click(activity, R.string.gju);
		assertEquals(MiamActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void olderCopyFindsFieldByItsCommittedR() {
		// The older activity's field is found through its own package's R, while its button is
		// still matched by the text of this package's string resource.
		com.mycompany.myapp2.MainActivity older = Robolectric.setupActivity(com.mycompany.myapp2.MainActivity.class);
		((EditText) older.findViewById(com.mycompany.myapp2.R.id.mainEditText1)).setText("10001");
		click(older, R.string.qzlt);
		assertEquals(CHAT + "10001", shadowOf(older).getNextStartedActivity().getDataString());
	}

}
