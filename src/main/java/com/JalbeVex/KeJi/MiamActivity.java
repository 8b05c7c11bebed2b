/*
 * Shows a four-entry menu list and acts on taps. The entries share a text message, open an about
 * dialog, open a download page in a browser, or call ExitApplication's exit. In the about dialog,
 * the negative button opens a QQ chat with a fixed number through the mqqwpa scheme, and the
 * positive and neutral buttons only dismiss it.
 */
package com.JalbeVex.KeJi;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

public class MiamActivity extends Activity {
	private ListView listView;
	@Override
	public void onCreate(Bundle savedInstanceState){
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mian);
		ExitApplication.getInstance().addActivity(this);
		listView = (ListView)findViewById(R.id.mianListView1);
		// The click listener compares the tapped text with these same literals, so renaming an
		// entry here without changing its branch leaves that entry doing nothing.
		String[] items = {"分享", "关于", "下载地址", "退出"};
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,items);
		listView.setOnItemClickListener(new MenuItemClickListener());
		listView.setAdapter(adapter);
	}
	
	class MenuItemClickListener implements AdapterView.OnItemClickListener {

		private final MiamActivity activity = MiamActivity.this;

		@Override
		public void onItemClick(AdapterView<?> adapter, View v, int position, long id) {
			// With the ArrayAdapter built in onCreate, this returns the String from items, so the
			// cast holds; the branches match exact text, not position.
			String selectItem=(String)adapter.getItemAtPosition(position);
			if (selectItem.equals("分享")){
				// ACTION_SEND with text/plain lets the user pick any app that accepts shared text;
				// the message and link travel in EXTRA_TEXT.
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");  
				String sendContent = "我正在使用QQ强制聊天，非好友也可以聊天!" + 
				"下载地址:" + "http://pan.baidu.com/s/example";
				intent.putExtra(Intent.EXTRA_TEXT, sendContent); 
                activity.startActivity(intent);
				
			} else if(selectItem.equals("关于")) {
				new MyDialogFragment().show(activity.getFragmentManager(), "mydialog");
			} else if(selectItem.equals("下载地址")) {

                Uri uri = Uri.parse("http://pan.baidu.com/s/example");
                Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                activity.startActivity(intent);
			} else if (selectItem.equals("退出")){
				ExitApplication.getInstance().exit();
			}
		}

	}

	/**
	 * Must stay public static with a public no-argument constructor, because the framework
	 * recreates fragments through that constructor, for example after a configuration change.
	 */
	public static class MyDialogFragment extends DialogFragment {

		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			builder.setTitle(R.string.gy);
			builder.setMessage(R.string.gysm);
			// An AlertDialog dismisses itself after any button click, so the empty positive and
			// neutral listeners just close the dialog.
			builder.setPositiveButton(R.string.lj, new PositiveClickListener());
			builder.setNegativeButton(R.string.lxzz, new NegativeClickListener());
			builder.setNeutralButton(R.string.gb, new NeutralClickListener());
			return builder.create();
		}

		public MyDialogFragment() {
		}

		class NoOpClickListener implements DialogInterface.OnClickListener {

			private final MyDialogFragment fragment = MyDialogFragment.this;

			@Override
			public void onClick(DialogInterface dialog, int id) {
			}

		}

		class PositiveClickListener implements DialogInterface.OnClickListener {

			private final MyDialogFragment fragment = MyDialogFragment.this;

			@Override
			public void onClick(DialogInterface dialog, int id) {
			}

		}

		class NegativeClickListener implements DialogInterface.OnClickListener {

			private final MyDialogFragment fragment = MyDialogFragment.this;

			@Override
            public void onClick(DialogInterface dialog, int id) {
				String qqPrefix = "1234";
				String qqMiddle = "5678";
				String qqSuffix = "90";
				// Gives the same number as MainActivity.qqChatUrl: "1234"+"5678"+"90" yields
				// uin=1234567890.
				String qqNumber = qqPrefix + qqMiddle + qqSuffix;
				String qqChatUrl = "mqqwpa://im/chat?chat_type=wpa&uin=" + qqNumber;
				Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(qqChatUrl));
				try {
					// Starts the chat from the fragment; if nothing handles mqqwpa, the toast uses
					// the hosting activity as its context.
					fragment.startActivity(intent);
				} catch(ActivityNotFoundException e) {
					// No installed app handles the mqqwpa scheme.
					Toast.makeText(fragment.getActivity(),"未安装QQ",Toast.LENGTH_LONG).show();
				}
			}

		}

		class NeutralClickListener implements DialogInterface.OnClickListener {

			private final MyDialogFragment fragment = MyDialogFragment.this;

			@Override
			public void onClick(DialogInterface dialog, int id) {

			}

		}

	}

}
