/*
 * Opens a QQ chat through the mqqwpa scheme. onnhButtonClick builds the chat URL from the number
 * typed in the field, and onkfzTextClick builds it from the fixed 1234567890. Each fires an
 * ACTION_VIEW intent and shows a toast when no app handles it. onCreate only sets the main layout
 * and registers nothing with ExitApplication.
 */
package com.mycompany.myapp2;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Same chat launcher as in com.JalbeVex.KeJi, finding the input field by R.id.mainEditText1.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
    }
	public void onnhButtonClick(View view){
	    EditText qqEdit = (EditText)findViewById(R.id.mainEditText1);
	    String qqHao = qqEdit.getText().toString();//获取QQ号码
	    
	    // Only the exact empty string is rejected; text with spaces or letters goes into uin
	    // unchecked, so "12ab" gives uin=12ab.
	    if(qqHao.equals("")){
		    Toast.makeText(this,"请输入QQ",Toast.LENGTH_LONG).show();//如果为空弹出消息框
	    }else{
		    String urlLink = "mqqwpa://im/chat?chat_type=wpa&uin=" + qqHao;
		
		    Intent intent = new Intent("android.intent.action.VIEW",Uri.parse(urlLink));
		    try {
			    startActivity(intent);
		    } catch(ActivityNotFoundException e) {
			    // No installed app handles mqqwpa.
			    Toast.makeText(this,"未安装QQ",Toast.LENGTH_LONG).show();
		    }
	    }
	}

	/**
	 * The public (View) signature is the form a layout's android:onClick attribute needs to call
	 * this method.
	 */
	public void onkfzTextClick(View view){
		String qqNumber = "1234567890";
		String qqChatUrl = "mqqwpa://im/chat?chat_type=wpa&uin=" + qqNumber;
		Intent intent = new Intent("android.intent.action.VIEW",Uri.parse(qqChatUrl));
		try {
			startActivity(intent);
		} catch(ActivityNotFoundException e) {
			Toast.makeText(this,"未安装QQ",Toast.LENGTH_LONG).show();
		}
	}
 
	/**
	 * Opens a chat with the fixed uin 1122334455 on a view click; the activity field is the
	 * enclosing instance used to start it.
	 */
	class OpenChatClickListener implements View.OnClickListener {

		private final MainActivity activity = MainActivity.this;

		@Override
		public void onClick(View v) {
			Intent intent = new Intent("android.intent.action.VIEW",Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=1122334455"));
			activity.startActivity(intent);
		}

	}

}
