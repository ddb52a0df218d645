/*
 * Lets a signed-in user edit nickname, gender, signature and avatar, then submit them. onCreate
 * fills the form from stored preferences and builds a temp image path. The avatar dialog leads to
 * the camera or the album, and camera shots go through the cropper; any image that gets shown sets
 * localImagePath. handleUserInfo reads the submit reply kept in userInfoResponse. On success it
 * saves the profile, starts the avatar upload when localImagePath is set, and closes the screen.
 * uploadImage posts that file as multipart data and leaves the reply in imageResult for
 * showUploadResult.
 */
package com.dorrevan.tv;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import com.dialog.ui.ChoiceDialogBuilder;
import com.dialog.ui.MessageDialogBuilder;

public class C_user_center extends Activity implements OnClickListener {

	private Button avatarButton = null;// 头像按钮
	private ImageUserUrl avatarView = null;// 头像
	private Button submitButton;// 提交按钮
	private Button logoutButton = null;// 注销按钮
	private TextView usernameView = null;// 用户名
	TextView nameView;// 昵称控件
	TextView signatureView = null;// 个人签名
	private ImageButton genderButton = null;// 性别按钮
	private ImageView vipIconView = null;// VIP图标

	String gender = null;// 性别
	TextView genderView = null;// 性别控件
	/**
	 * Raw submit reply; handleUserInfo checks it against the known error codes before parsing it
	 * as JSON.
	 */
	String userInfoResponse = null;// 登录响应

	/**
	 * Assigned by showMessageDialog and dismissed by handleUserInfo and by the two failure
	 * branches of showUploadResult.
	 */
	MessageDialogBuilder loadingDialog = null;// 等待中对话框
	String deviceId = null;// 序列号
	
	/**
	 * onCreate gives this file and pickedImageFile the same name, so the camera, the cropper and
	 * the album branch all use one path on external storage.
	 */
	File tempPhotoFile = null;// 临时图像文件
	File pickedImageFile = null;// 临时图像文件
	
	private AlertDialog avatarDialog = null;// 图片选项对话框
	private AlertDialog genderDialog = null;// 性别对话框

	/**
	 * Width and height in pixels requested from the cropper.
	 */
	int avatarSize = 120;
	
	long timestamp = 0;
	/**
	 * onCreate seeds this with the stored img path, and uploadImage resets it to empty before each
	 * try.
	 */
	String imageResult = null;// 图片上传结果
	private String tmpFileName = null;// 临时头像文件名称

	ChannelCache cipher = new ChannelCache();// 请求加密
	DeviceIdUtil requestHelper = new DeviceIdUtil();// 请求帮助
	PreferenceHelper prefs = new PreferenceHelper();// 配置文件

	final Handler handler = new Handler();
	final Runnable submitResultTask = new ProfileSubmitResultRunnable(this);
	final Runnable uploadResultTask = new AvatarUploadResultRunnable(this);

	// 定义成员变量
	private String localImagePath = null; // 存Sd卡中图片的路径
	String uploadUrl = AppConfig.BASE_URL + "up_img.php";

	
	
	
	

	
	

	/**
	 * Request codes are 100 for an album pick, 101 for a camera shot and 102 for a crop. The album
	 * branch decodes pickedImageFile rather than reading the returned intent, so a null bitmap
	 * means no image was written to that path.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// 调用相册时返回
		if (requestCode == 100) {
			if (data != null) {
				Bitmap bmap = BitmapFactory.decodeFile(pickedImageFile.getAbsolutePath());
				if (bmap == null) {// 相册没有写入所要的文件
					Toast.makeText(getApplicationContext(), "没有选择图片", Toast.LENGTH_SHORT).show();
					return;
				}
				avatarView.showScaledCircleBitmap(bmap);
				localImagePath = pickedImageFile.getAbsolutePath();
			} else {
				Toast.makeText(getApplicationContext(), "没有选择图片", Toast.LENGTH_SHORT).show();
			}
		}

		// 调用照相时返回
		else if (requestCode == 101 && resultCode == RESULT_OK) {
			// Only a successful capture goes on to cropping; a cancelled camera leaves the avatar
			// and localImagePath unchanged.
			cropImage(Uri.fromFile(tempPhotoFile));
		}

		// 剪切图片返回
		else if (requestCode == 102) {

			// 拿到剪切数据
			if (data != null) {
				// A cancelled crop returns no intent and changes nothing.
				handleCropResult(data);
			}
		}

	}

	// 处理剪裁数据
	private void handleCropResult(Intent data) {
		// cropImage asks for return-data, so the cropped bitmap arrives in the "data" extra.
		Bundle extras = data.getExtras();
		if (extras != null) {
			Bitmap photo = extras.getParcelable("data");
			if (photo != null) {
				avatarView.showScaledCircleBitmap(photo);
				// The path kept for upload is tempPhotoFile, the same file cropImage named as the
				// crop output.
				localImagePath = tempPhotoFile.getAbsolutePath();
			}

			// 保存图像到临时文件夹
			ByteArrayOutputStream output = null;
			try {
				output = new ByteArrayOutputStream();
				// Quality 100 is the highest JPEG setting.
				photo.compress(Bitmap.CompressFormat.JPEG, 100, output);
				byte[] result = output.toByteArray();
				System.out.println(result.toString());
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (output != null) {
					try {
						output.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	// 剪切图片事件响应
	private void cropImage(Uri uri) {

		// 调用剪切程序;
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");

		// An aspect of 1 to 1 forces a square selection, and outputX/outputY scale it to
		// avatarSize, 120 by 120 pixels.
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("output", Uri.fromFile(tempPhotoFile));
		
		
		
		intent.putExtra("outputX", avatarSize);
		intent.putExtra("outputY", avatarSize);

		// return-data makes the cropper put the bitmap in the result intent, where
		// handleCropResult reads it.
		intent.putExtra("return-data", true);
		intent.putExtra("noFaceDetection", true);

		// Code 102 routes the result to the crop branch of onActivityResult.
		startActivityForResult(intent, 102);
	}

	@Override
	public void onClick(View v) {

		// 头像按钮点击
		if (v == avatarButton || v == avatarView) {
			// Each dialog is built on the first click and reused afterwards; the isShowing check
			// keeps a repeated tap from showing it again.
			if (avatarDialog == null) {
				avatarDialog = new AlertDialog.Builder(this).setItems(new String[] { "拍照", "本地相册" }, new AvatarSourceChoiceListener(this)).create();
			}
			if (!avatarDialog.isShowing()) {
				avatarDialog.show();
			}
		}

		// 性别按钮点击
		else if (v == genderButton) {
			if (genderDialog == null) {
				genderDialog = new AlertDialog.Builder(this).setItems(new String[] { "男", "女" }, new GenderChoiceListener(this)).create();
			}
			if (!genderDialog.isShowing()) {
				genderDialog.show();
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must come before setContentView, because window features can't be requested once content
		// is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.c_user_center);

		// 定义按钮
		avatarButton = (Button) findViewById(R.id.user_avatar_button);
		// 定义头像
		avatarView = (ImageUserUrl) this.findViewById(R.id.user_avatar);
		// 提交
		submitButton = (Button) this.findViewById(R.id.done_button);
		// 注销
		logoutButton = (Button) this.findViewById(R.id.logout_button);
		// vip
		vipIconView = (ImageView) this.findViewById(R.id.vip_status_icon);

		usernameView = (TextView) this.findViewById(R.id.user_name_view);
		nameView = (TextView) this.findViewById(R.id.nickname_view);
		signatureView = (TextView) this.findViewById(R.id.signature_view);
		genderButton = (ImageButton) this.findViewById(R.id.gender_button);
		genderView = (TextView) this.findViewById(R.id.gender_view);

		avatarButton.setOnClickListener(this);
		genderButton.setOnClickListener(this);
		avatarView.setOnClickListener(this);

		new ChannelCache();

		// 获取序列号
		TelephonyManager tm = (TelephonyManager) getWindow().getContext().getSystemService(Context.TELEPHONY_SERVICE);
		deviceId = tm.getDeviceId();

		// 获得临时文件存储路径
		timestamp = new Date().getTime();
		// The name has the form tmp_pic_<deviceId>_<milliseconds>.jpg, so each opening of this
		// screen uses a fresh file.
		tmpFileName = "tmp_pic_" + deviceId + "_" + timestamp + ".jpg";
		tempPhotoFile = new File(Environment.getExternalStorageDirectory() + "/", tmpFileName);
		pickedImageFile = new File(Environment.getExternalStorageDirectory() + "/", tmpFileName);

		// 获取用户图像和信息
		avatarView.loadImage(AppConfig.BASE_URL + prefs.getPreference("img"), 100, 100);

		// An empty username shows a prompt to complete the profile. Otherwise a vip value of 1
		// turns the name red and uses the active icon, and any other value appends a not-VIP note.
		if (prefs.getPreference("username").equals("")) {
			usernameView.setText("请完善您的信息");
		}

		else {
			if (prefs.getPreference("vip").equals("1")) {
				usernameView.setText(prefs.getPreference("username"));
				usernameView.setTextColor(Color.RED);
				vipIconView.setImageResource(R.drawable.user_center_vip_active_icon);
			} else {
				usernameView.setText(prefs.getPreference("username") + "，未开通VIP ");
				vipIconView.setImageResource(R.drawable.user_center_vip_icon);
			}
		}
		imageResult = prefs.getPreference("img");
		nameView.setText(prefs.getPreference("username"));

		// 设置性别
		if ("1".equals(prefs.getPreference("xingbie"))) {
			genderView.setText("男");
			gender = "1";
		} else {
			genderView.setText("女");
			gender = "0";
		}

		signatureView.setText(prefs.getPreference("qianming"));

		vipIconView.setOnClickListener(new VipStatusClickListener(this));
		submitButton.setOnClickListener(new ProfileSubmitClickListener(this));
		logoutButton.setOnClickListener(new UserCenterActionListener(this));
	}

	public void back_click(View view) {
		finish();
	}

	// 验证昵称
	final boolean isValidNickname(String nickname) {
		// Every part of the pattern is optional, so replaceAll strips ideographs in U+4E00 to
		// U+9FA5, ASCII letters, digits, hyphens, underscores and whitespace, and the name passes
		// only if nothing is left. For example Tom_1 becomes empty and passes, while Tom! leaves !
		// and fails. An empty nickname also passes.
		String filtered = nickname.replaceAll("[\u4E00-\u9FA5]*[a-z]*[A-Z]*\\d*-*_*\\s*", "");
		if (filtered.length() == 0) {
			return true;
		}
		return false;
	}

	// 上传图片
	final String uploadImage(String uploadUrl) {
		// The multipart body is built by hand: an opening --boundary line, the part headers, a
		// blank line, the raw file bytes, then the closing --boundary-- line.
		String end = "\r\n";
		String twoHyphens = "--";
		String boundary = "******";
		imageResult = "";// 失败时不返回上次的结果
		HttpURLConnection httpUrlConnection = null;
		FileInputStream fis = null;

		try {
			URL url = new URL(uploadUrl);
			httpUrlConnection = (HttpURLConnection) url.openConnection();
			// Chunked streaming sends the body in 512 KB chunks without a length known in advance.
			httpUrlConnection.setChunkedStreamingMode(512 * 1024);// 512KB
			httpUrlConnection.setDoInput(true);
			httpUrlConnection.setDoOutput(true);
			httpUrlConnection.setUseCaches(false);
			httpUrlConnection.setRequestMethod("POST");

			httpUrlConnection.setRequestProperty("Connection", "Keep-Alive");
			httpUrlConnection.setRequestProperty("Charset", "UTF-8");
			httpUrlConnection.setRequestProperty("Content-Type", "multipart/form-data;" + "boundary=" + boundary);

			DataOutputStream dos = new DataOutputStream(httpUrlConnection.getOutputStream());
			dos.writeBytes(twoHyphens + boundary + end);

			// localImagePath must already be set, and handleUserInfo only starts the upload when
			// it is. The part's filename is the text after the last slash, e.g.
			// tmp_pic_<id>_<ms>.jpg.
			String fileName = localImagePath.substring(localImagePath.lastIndexOf("/") + 1);
			dos.writeBytes("Content-Disposition: form-data; " + "name=\"uploadedfile\"" + "; filename=\"" + fileName + "\"" + end);
			dos.writeBytes(end);

			fis = new FileInputStream(localImagePath);
			byte[] buffer = new byte[80 * 1024];// 80KB
			int count = 0; // 循环读写 将文件数据传送到服务器
			while ((count = fis.read(buffer)) != -1) {
				dos.write(buffer, 0, count);
			}
			fis.close();

			dos.writeBytes(end);
			dos.writeBytes(twoHyphens + boundary + twoHyphens + end);
			dos.flush();
			InputStream is = httpUrlConnection.getInputStream();
			InputStreamReader isr = new InputStreamReader(is, "utf-8");
			BufferedReader br = new BufferedReader(isr);
			// Only the first reply line is kept; showUploadResult reads it either as an error code
			// or as the new image path.
			imageResult = br.readLine();

			dos.close();
			is.close();

		} catch (Exception e) {
			// Any failure leaves imageResult empty, which showUploadResult reports as a network
			// error.
			e.printStackTrace();
		} finally {
			// 出错时也关闭文件和连接
			try {
				if (fis != null) {
					fis.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (httpUrlConnection != null) {
				httpUrlConnection.disconnect();
			}
		}
		return imageResult;
	}

	// 解析json
	JSONObject parseJson(String paramString) throws JSONException {
		return new JSONObject(paramString);
	}

	public void showUploadResult() {

		// An empty result means a network error and img-1 a rejected upload. Any other value is
		// saved as the img preference and shown on the main screen's avatar.
		if ("".equals(imageResult)) {
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}
			Toast.makeText(this.getApplicationContext(), "网络异常！", 2000).show();
		} else if ("img-1".equals(imageResult)) {
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}
			Toast.makeText(this.getApplicationContext(), "头像上传失败！", 2000).show();
		} else {
			prefs.setPreference("img", imageResult);

			// Goes through the static avatarView field of tv_MainActivity rather than a view on
			// this screen.
			tv_MainActivity.avatarView.loadImage(AppConfig.BASE_URL + imageResult, 100, 100);

		}
	}

	// 显示信息对话框
	protected void showMessageDialog(String title, String message) {

		// Kept in loadingDialog so the result handlers can dismiss it later.
		loadingDialog = new MessageDialogBuilder(this);
		loadingDialog.setTitle(title);
		loadingDialog.setMessage(message);
		loadingDialog.create().show();
	}

	// 显示服务条款对话框
	protected void showTermsDialog() {

		ChoiceDialogBuilder dialog = new ChoiceDialogBuilder(this);
		dialog.setTitle("服务条款");
		dialog.setPositiveButton("确定", new UserCenterCancelListener(this));
		dialog.setNegativeButton("取消", new UserCenterDismissListener(this));
		dialog.create().show();
	}

	// 启动上传线程
	protected void startUploadThread(String action) {
		// Each call starts a new thread; handleUserInfo passes img for the avatar upload.
		ProfileSubmitThread uploadThread = new ProfileSubmitThread(this, action);
		uploadThread.start();
	}

	// 处理用户信息
	public void handleUserInfo() {
		// The wait dialog closes first, then known reply codes are mapped to messages. login-1,
		// -11 and un-no only show a toast, while an empty reply or upd-1 also sets online to 0.
		// Any other reply is parsed as the user JSON.
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}

		if ("login-1".equals(userInfoResponse)) {
			Toast.makeText(this.getApplicationContext(), "登录失败或超时，请退出重新进入", 2000).show();
		}

		else if ("".equals(userInfoResponse)) {
			prefs.setPreference("online", "0");
			Toast.makeText(this.getApplicationContext(), "网络异常", 2000).show();
		}

		else if ("-11".equals(userInfoResponse)) {
			Toast.makeText(this.getApplicationContext(), "这个昵称已被人使用", 2000).show();
		}

		else if ("upd-1".equals(userInfoResponse)) {
			prefs.setPreference("online", "0");
			Toast.makeText(this.getApplicationContext(), "操作失败，请重新尝试!", 2000).show();
		} else if ("un-no".equals(userInfoResponse)) {
			Toast.makeText(this.getApplicationContext(), "请填写昵称", 2000).show();
		}

		else {
			try {

				if (localImagePath != null) {
					// The upload starts before parsing, so it still runs if the parse below fails.
					startUploadThread("img");
				}

				// getString throws JSONException if any of the six keys is missing. Since every
				// read comes before the first save, nothing is stored and the retry toast shows.
				JSONObject jsonObject = parseJson(userInfoResponse);
				String userId = jsonObject.getString("userid");
				String username = jsonObject.getString("username");
				String xingbie = jsonObject.getString("xingbie");
				String qianming = jsonObject.getString("qianming");
				String img = jsonObject.getString("img");
				String jinyan = jsonObject.getString("jinyan");

				// 保存结果
				prefs.setPreference("userid", userId);
				prefs.setPreference("username", username);
				prefs.setPreference("xingbie", xingbie);
				prefs.setPreference("qianming", qianming);
				prefs.setPreference("img", img);
				prefs.setPreference("jinyan", jinyan);
				// online 2 marks a full profile; C_zuijin_Activity.refreshUserHeader treats any
				// value other than empty, 0 or 1 as signed in.
				prefs.setPreference("online", "2");
				tv_MainActivity.userNameView.setText(prefs.getPreference("username"));

				// 提交
				Toast.makeText(this.getApplicationContext(), "提交成功", Toast.LENGTH_SHORT).show();
				finish();
			} catch (JSONException e) {
				e.printStackTrace();
				Toast.makeText(this.getApplicationContext(), "操作失败，请重新尝试!", Toast.LENGTH_SHORT).show();
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

	}

}
