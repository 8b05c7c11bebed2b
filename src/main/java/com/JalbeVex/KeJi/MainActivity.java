/*
 * Launches a QQ chat through the mqqwpa URL scheme. A number is typed into R.id.mainEditText1 or
 * taken from a fixed field, put into a chat_type=wpa URL and sent as an ACTION_VIEW intent; a
 * toast appears when no app can handle it. Another handler opens the MiamActivity menu screen.
 * onCreate registers the activity with the ExitApplication singleton, which the menu's exit item
 * calls.
 */
package com.JalbeVex.KeJi;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

public class MainActivity extends Activity {


	String qqPrefix = "1234";
	String qqMiddle = "5678";
	String qqSuffix = "90";
	/**
	 * Field initializers run in order, so qqNumber is "1234"+"5678"+"90" = "1234567890", and
	 * qqChatUrl ends with uin=1234567890.
	 */
	String qqNumber = qqPrefix + qqMiddle + qqSuffix;
	String qqChatUrl = "mqqwpa://im/chat?chat_type=wpa&uin=" + qqNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
		ExitApplication.getInstance().addActivity(this);

    }
	/**
	 * An empty field only shows a long toast. Any other text,
	 * including spaces or letters, goes into uin unchecked.
	 */
	public void onnhButtonClick(View view){
	    EditText qqEdit = (EditText)findViewById(R.id.mainEditText1);
	    String qqHao = qqEdit.getText().toString();
	    
	    if(qqHao.equals("")){
		    Toast.makeText(this,"请输入QQ",Toast.LENGTH_LONG).show();
	    }else{
		    String urlLink = "mqqwpa://im/chat?chat_type=wpa&uin=" + qqHao;
		
		    Intent intent = new Intent("android.intent.action.VIEW",Uri.parse(urlLink));
		    try {
			    startActivity(intent);
		    } catch(ActivityNotFoundException e) {
			    // No installed app handles the mqqwpa scheme.
			    Toast.makeText(this,"未安装QQ",Toast.LENGTH_LONG).show();
		    }
	    }
	}

	/**
	 * Follows the same launch path as onnhButtonClick but uses the fixed qqChatUrl, so no empty
	 * check is needed.
	 */
	public void onkfzTextClick(View view){
		Intent intent = new Intent("android.intent.action.VIEW",Uri.parse(qqChatUrl));
		try {
			startActivity(intent);
		} catch(ActivityNotFoundException e) {
			Toast.makeText(this,"未安装QQ",Toast.LENGTH_LONG).show();
		}
	}
 
	 public void ongjuButtonClick(View view){
		 Intent intent = new Intent(this,MiamActivity.class);
	     startActivity(intent);
	 }

	/**
	 * Writes "mltems" into the input field when a dialog button is pressed; the activity field
	 * holds the enclosing instance used for the view lookup.
	 */
	class ResetTextClickListener implements DialogInterface.OnClickListener {

		private final MainActivity activity = MainActivity.this;

		@Override
		public void onClick(DialogInterface dialog, int id) {
			EditText qqEdit = (EditText)activity.findViewById(R.id.mainEditText1);
			qqEdit.setText("mltems");
		}

	}

}
