/*
 * Builds the user-centre screen, which shows either a login panel or a profile panel depending on
 * whether MyApp.uid is set. When a user is logged in, it fetches their profile from the server and
 * fills in the name, balance, points, sign-in count, ID and avatar. The menu rows send their
 * clicks to a single onClick, which opens the matching activity, or the login screen if no one is
 * logged in. The left nav button fetches share content and opens a share dialog, and the right nav
 * button opens settings. The loading dialog and context are shared by every request, so initViews
 * must run before any load.
 */
package com.ll.gmdb.app.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ll.gmdb.app.MyApp;
import com.ll.gmdb.app.R;
import com.ll.gmdb.app.activity.user.bean.GeneralizeShareBean;
import com.ll.gmdb.app.activity.user.bean.UserBean;
import com.ll.gmdb.app.constants.AppIntent;
import com.ll.gmdb.app.dialog.LoadingDialog;
import com.ll.gmdb.app.net.AsyncHttpClientUtil;
import com.ll.gmdb.app.net.DefaultAsyncCallback;
import com.ll.gmdb.app.net.DefaultAsyncCallbackShare;
import com.ll.gmdb.app.widget.circleimageview.RoundImageView;
import com.ll.gmdb.app.widget.keyvaluerow.KeyValueRow;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own click listener: every clickable row registers this, and onClick tells them
 * apart by view id.
 */
public class UserFragment extends BaseFragment implements View.OnClickListener {

	private LinearLayout layout_top, btn_goto_recharge;
	private LinearLayout layout_online, layout_top_login;
	private KeyValueRow user_tab_redbag;
	private KeyValueRow user_tab_search;
	private KeyValueRow user_tab_prize;
	private KeyValueRow user_tab_list;
	private KeyValueRow user_tab_expand;
	private KeyValueRow user_tab_recharge;
	private LinearLayout layout_address;
	private LinearLayout layout_myjifen;
	private TextView score_num;
	private TextView score_sign_on;
	private LinearLayout ll_my_score;
	private LinearLayout ll_user_mypush,ll_user_onekeytogroup;
	private TextView tv_perfect;

	/**
	 * Built once in onCreateView and used only when loadUserData displays the avatar.
	 */
	private DisplayImageOptions options; // DisplayImageOptions是用于设置图片显示的类
	/**
	 * 头像
	 */
	private RoundImageView head_img;

	private TextView user_username;
	private TextView user_money;
	private TextView user_jifen;
	private TextView user_ID;
	private TextView user_login;
	private KeyValueRow user_send;
	private KeyValueRow user_tab_onekeytogroup;

	private LoadingDialog mLoadingDlg;
	/**
	 * Holds the last notice URL that loadNotice received.
	 */
	private String infoUrl = "";
	/**
	 * Filled by loadShareData's success callback and read by showShare right after, so showShare
	 * must not run before a successful share response.
	 */
	private String shareURL, title, imgurl, contents;
	private LinearLayout layout_redbag;

	private LinearLayout layout_list, layout_expand, layout_prize, layout_search, layout_recharge;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The host activity is stored here because the dialogs, intents, toasts and HTTP utility
		// all use mContext later.
		mContext = getActivity();

		// Uses the head icon as a placeholder while loading. RGB_565 stores 2 bytes per pixel
		// instead of 4, and the images are cached in memory and on disk. The FadeInBitmapDisplayer
		// flags make the 300 ms fade run only for images loaded from the network, not from disk or
		// memory.
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.icon_head)
				// 在ImageView加载过程中显示图片
				.imageScaleType(ImageScaleType.EXACTLY)
				// 设置图片以如何的编码方式显示
				.bitmapConfig(Bitmap.Config.RGB_565)
				// 设置图片的解码类型
				.cacheInMemory(true) // 设置下载的图片是否缓存在内存中
				.cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
				.displayer(new FadeInBitmapDisplayer(300, true, false, false)) // 淡入显示
				.build();

		// Inflating with a null parent ignores the root's layout params; the view is attached by
		// the fragment system after it is returned.
		View view = inflater.inflate(R.layout.fragment_user, null);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initNav(true, true, "个人中心");
		// Views are looked up here rather than in onCreateView, once the fragment's view and
		// activity exist.
		initViews();
	}

	@SuppressLint("NewApi")
	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so a user who logs in or out on another screen sees the right
		// panel on return. When logged in, the data is reloaded first and the panels are switched
		// right away without waiting for the response.
		if (MyApp.uid == null) {
			layout_online.setVisibility(View.GONE);
			layout_top_login.setVisibility(View.VISIBLE);

		} else {
			loadUserData();
			layout_online.setVisibility(View.VISIBLE);
			layout_top_login.setVisibility(View.GONE);
		}
	}

	/**
	 * Logged-in users get the loading dialog while the share data loads; the same dialog is handed
	 * to the share callback. Logged-out users are sent to login instead.
	 */
	@Override
	protected void leftNavBack() {
		super.leftNavBack();
		if (MyApp.uid != null) {
			mLoadingDlg.show();
			loadShareData();

		} else {
			Intent intent = AppIntent.getLoginActivity(mContext);
			startActivity(intent);
		}
	}

	@Override
	protected void rightNavBack() {
		super.rightNavBack();
		Intent intent = AppIntent.getSetItemActivity(mContext);
		startActivity(intent);
	}

	/**
	 * Looks up every view, gives each KeyValueRow its label and icon, and registers click
	 * listeners. mLoadingDlg is created here, and loadUserData and leftNavBack both call show() on
	 * it, so this method must run before them.
	 */
	@Override
	protected void initViews() {
		System.out.println("-----------000");
		mLoadingDlg = new LoadingDialog(mContext);
		head_img = (RoundImageView) findViewById(R.id.user_head_icon);
		user_username = (TextView) findViewById(R.id.user_username);
		user_money = (TextView) findViewById(R.id.user_money);
		user_jifen = (TextView) findViewById(R.id.user_jifen);
		user_login = (TextView) findViewById(R.id.user_login);
		score_num = (TextView) findViewById(R.id.TextView_row_score_num);
		score_sign_on = (TextView) findViewById(R.id.TextView_row_sign_on);

		ll_my_score = (LinearLayout) findViewById(R.id.ll_my_score);
		layout_address = (LinearLayout) findViewById(R.id.user_tab_address);
		user_tab_onekeytogroup = (KeyValueRow) findViewById(R.id.user_tab_onekeytogroup);
		tv_perfect = (TextView) findViewById(R.id.tv_perfect);
		user_ID = (TextView) findViewById(R.id.user_ID);
		layout_top = (LinearLayout) findViewById(R.id.layout_top);
		btn_goto_recharge = (LinearLayout) findViewById(R.id.btn_goto_recharge);
		layout_online = (LinearLayout) findViewById(R.id.layout_online);
		layout_top_login = (LinearLayout) findViewById(R.id.layout_top_login);
		layout_myjifen = (LinearLayout) findViewById(R.id.layout_myjifen);
		System.out.println("-----------001");
		user_tab_redbag = (KeyValueRow) findViewById(R.id.user_tab_redbag);
		user_tab_redbag.setKey("我的红包");
		user_tab_redbag.setImg(R.drawable.icon_red_packet);
		user_tab_redbag.setOnClickListener(this);
		System.out.println("-----------002");
		layout_address = (LinearLayout) findViewById(R.id.user_tab_address);
		layout_address.setOnClickListener(this);
		System.out.println("-----------003");
		user_tab_search = (KeyValueRow) findViewById(R.id.user_tab_search);
		user_tab_search.setKey("夺宝记录");
		user_tab_search.setImg(R.drawable.icon02_my);
		user_tab_search.setOnClickListener(this);
		System.out.println("-----------004");

		user_tab_prize = (KeyValueRow) findViewById(R.id.user_tab_prize);
		user_tab_prize.setKey("中奖记录");
		user_tab_prize.setImg(R.drawable.icon03_my);
		user_tab_prize.setOnClickListener(this);
		
		System.out.println("-----------005");

		user_tab_list = (KeyValueRow) findViewById(R.id.user_tab_list);
		user_tab_list.setKey("我的晒单");
		user_tab_list.setImg(R.drawable.icon04_my);
		user_tab_list.setOnClickListener(this);
		System.out.println("-----------006");

		user_tab_recharge = (KeyValueRow) findViewById(R.id.user_tab_recharge);
		user_tab_recharge.setKey("充值记录");
		user_tab_recharge.setImg(R.drawable.icon06_my);
		user_tab_recharge.setOnClickListener(this);
		System.out.println("-----------007");
		user_send = (KeyValueRow) findViewById(R.id.user_tab_send);
		user_send.setKey("转增记录");
		user_send.setImg(R.drawable.icon08_my);
		user_send.setOnClickListener(this);

		user_tab_expand = (KeyValueRow) findViewById(R.id.user_tab_expand);
		user_tab_expand.setKey("我的推广");
		user_tab_expand.setImg(R.drawable.icon05_my);
		user_tab_expand.setOnClickListener(this);
		// Calling equals on the literal treats a null flag as "not 1", so the promotion row is
		// hidden unless the flag is exactly "1".
		if("1".equals(MyApp.IsStartPush)){
			user_tab_expand.setVisibility(View.VISIBLE);
		}else {
			user_tab_expand.setVisibility(View.GONE);
		}
		
		/*一键加群*/
		if ("1".equals(MyApp.IsStart_OneKeyToGroup)) {
			// The row's label, icon and listener are set only when the feature flag is "1";
			// otherwise the row stays hidden and unconfigured.
			user_tab_onekeytogroup.setVisibility(View.VISIBLE);
			user_tab_onekeytogroup.setKey("一键加群");
			user_tab_onekeytogroup.setImg(R.drawable.icon09_my);
			user_tab_onekeytogroup.setOnClickListener(this);
		} else {
			user_tab_onekeytogroup.setVisibility(View.GONE);
		}
		
		user_login.setOnClickListener(this);

		ll_my_score.setOnClickListener(this);

		btn_goto_recharge.setOnClickListener(this);
		layout_top.setOnClickListener(this);
		layout_myjifen.setOnClickListener(this);

	}

	/**
	 * Issues the same profile request that onResume also issues when a user is logged in.
	 */
	@Override
	protected void initDatas() {
		loadUserData();
	}

	/**
	 * 加载用户数据
	 */
	private void loadUserData() {
		// With no uid, nothing is requested and the views keep whatever they showed before.
		if (MyApp.uid != null) {

			// The dialog shown here is passed to the callback together with the context.
			mLoadingDlg.show();
			AsyncHttpClientUtil.getInstance(mContext).LoadInfo(
					new DefaultAsyncCallback(mContext, mLoadingDlg) {
						@SuppressLint("NewApi")
						@Override
						public void onSuccess(String s) {
							System.out.println("登录：" + s);
							// The parent handler runs before the body is parsed.
							super.onSuccess(s);
							try {
								JSONObject json = new JSONObject(s);
								int code = json.getInt("code");
								// Only code 200 updates the UI, by parsing the "data" string into
								// a UserBean with Gson. Code 302 triggers loginAgain(), and any
								// other code leaves the views as they are. A malformed body ends
								// in the JSONException catch and only prints a trace.
								if (code == 200) {
									String data = json.getString("data");
									Type typeOfT = new TypeToken<UserBean>() {
									}.getType();
									Gson gson = new Gson();
									UserBean temp = gson.fromJson(data, typeOfT);

									user_username.setText(temp.getUsername());
									user_money.setText(temp.getMoney());
									user_jifen.setText(temp.getScore());

									// For example, a score of "150" and a sign-in count of "3"
									// give "(150)" and "签到 3 天".
									score_num.setText("(" + temp.getScore()
											+ ")");
									score_sign_on.setText("签到 "
											+ temp.getSign_in_time_all() + " 天");
									user_ID.setText(temp.getUid());

									// The sign-in count is parsed as an int: "0" picks
									// bg_recharge_btn and any positive count, such as "5", picks
									// the blue sign-in background.
									if (Integer.parseInt(temp
											.getSign_in_time_all()) > 0) {
										score_sign_on
												.setBackground(mContext
														.getResources()
														.getDrawable(
																R.drawable.bg_qiandao_blue_btn));
									} else {
										score_sign_on
												.setBackground(mContext
														.getResources()
														.getDrawable(
																R.drawable.bg_recharge_btn));
									}

									ImageLoader.getInstance().displayImage(
											temp.getImg(), head_img, options);

									// Only "0" shows the completion hint. Any other value,
									// including null, sets it INVISIBLE, which keeps its space in
									// the layout, unlike GONE.
									if ("0".equals(temp.getIs_perfect())) {
										tv_perfect.setVisibility(View.VISIBLE);
									} else {
										tv_perfect.setVisibility(View.INVISIBLE);
									}

								} else if (code == 302) {
									loginAgain();
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}

						@SuppressLint("NewApi")
						@Override
						public void onFail(int errorNo, String strMsg) {
							// After a failed request the logged-in panel stays visible, so the
							// screen does not fall back to the login prompt just because the
							// refresh failed.
							super.onFail(errorNo, strMsg);
							layout_online.setVisibility(View.VISIBLE);
							layout_top_login.setVisibility(View.GONE);
						}
					});
		}
	}

	/**
	 * Each case only chooses an Intent, and the single startActivity at the end launches it. Cases
	 * that leave intent null, such as default or a logged-in QQ group tap, launch nothing here.
	 * Profile, recharge and login skip the uid check; every other row sends logged-out users to
	 * login.
	 */
	@Override
	public void onClick(View v) {
		Intent intent = null;
		switch (v.getId()) {

		case R.id.layout_top:

			intent = AppIntent.getPersonalInfoActivity(mContext);
			break;
		case R.id.layout_myjifen:
			if (MyApp.uid != null) {
				intent = AppIntent.getMyScoreActivity(mContext);
			} else {
				intent = AppIntent.getLoginActivity(mContext);
			}
			break;
		case R.id.btn_goto_recharge:
			intent = AppIntent.getRechargeActivity(mContext);
			break;
		case R.id.user_login:
			intent = AppIntent.getLoginActivity(mContext);
			break;
		case R.id.user_tab_search:
			if (MyApp.uid != null) {
				intent = AppIntent.getIndianaRecordActivity(mContext);
			} else {
				intent = AppIntent.getLoginActivity(mContext);
			}
			break;
		case R.id.user_tab_prize:
			if (MyApp.uid != null) {
				intent = AppIntent.getWinningRecordActivity(mContext);
			} else {
				intent = AppIntent.getLoginActivity(mContext);
			}
			break;
		case R.id.user_tab_recharge:
			if (MyApp.uid != null) {
				intent = AppIntent.getRechargeRecordActivity(mContext);
			} else {
				intent = AppIntent.getLoginActivity(mContext);
			}
			break;
		case R.id.user_tab_address:
			if (MyApp.uid != null) {
				intent = AppIntent.getAddressManagerActivity(mContext);
			} else {
				intent = AppIntent.getLoginActivity(mContext);
			}
			break;
		case R.id.ll_my_score:
			if (MyApp.uid != null) {
				intent = AppIntent.getMyScoreActivity(mContext);
			} else {
				intent = AppIntent.getLoginActivity(mContext);
			}
			break;

		case R.id.user_tab_redbag:
			if (MyApp.uid != null) {
				intent = AppIntent.getMyRedPacketActivity(mContext);
				// The red-packet screen receives "Alert_Dialog" set to "0" when opened from this
				// menu.
				intent.putExtra("Alert_Dialog", "0");
			} else {
				intent = AppIntent.getLoginActivity(mContext);
			}
			break;

		case R.id.user_tab_list:
			if (MyApp.uid != null) {
				intent = AppIntent.getMyBaskListActivity(mContext);
			} else {
				intent = AppIntent.getLoginActivity(mContext);
			}
			break;

		case R.id.user_tab_expand:
			if (MyApp.uid != null) {
				intent = AppIntent.getGeneralizeActivity(mContext);
			} else {
				intent = AppIntent.getLoginActivity(mContext);
			}
			break;

		case R.id.user_tab_send:
			if (MyApp.uid != null) {
				intent = AppIntent.getDonationActivity(mContext);

			} else {
				intent = AppIntent.getLoginActivity(mContext);
			}
			break;

		case R.id.user_tab_onekeytogroup:
			if (MyApp.uid != null) {
				// The QQ deep link is started directly rather than through intent, so the final
				// startActivity block is skipped. MyApp.OneKeyToGroup_key is appended to the
				// URL-encoded query.
				Intent intenttoQQ = new Intent();
				intenttoQQ.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D"+MyApp.OneKeyToGroup_key));
				// If no installed app handles the scheme, startActivity throws, and the catch
				// shows a toast instead of crashing.
				try {
		            startActivity(intenttoQQ);
		        } catch (Exception e) {
		            Toast.makeText(mContext, "未安装手机QQ或安装的版本不支持", Toast.LENGTH_SHORT).show();
		        }
			} else {
				intent = AppIntent.getLoginActivity(mContext);
			}
			break;
		default:
			break;
		}

		if (intent != null) {
			startActivity(intent);
		}
	}

	/**
	 * 获取安全通知
	 */
	private void loadNotice() {
		// On code 200, "data" is treated as a URL and opened in the in-app web activity with the
		// title "通知". Other codes show the server's "msg" as a toast, and a JSONException is
		// swallowed silently. No loading dialog is passed to this callback.
		AsyncHttpClientUtil.getInstance(mContext).loadNotice(
				new DefaultAsyncCallback(mContext) {

					@Override
					public void onSuccess(String t) {
						try {
							JSONObject response = new JSONObject(t);
							if (response.getInt("code") == 200) {
								infoUrl = response.getString("data");
								Intent intent = AppIntent
										.getInnerWebActivity(mContext);
								intent.putExtra("KEY_TITLE", "通知");
								intent.putExtra("KEY_URL", infoUrl);
								startActivity(intent);
							} else {
								Toast.makeText(mContext,
										response.getString("msg"),
										Toast.LENGTH_SHORT).show();
							}
						} catch (JSONException e) {

						}
					}

				});

	}

	/**
	 * 获取分享数据
	 */
	private void loadShareData() {


		// On code 200, the "data" object is parsed into a GeneralizeShareBean, and its four values
		// are copied into the fields before showShare reads them. Other codes open no share
		// dialog.
		AsyncHttpClientUtil.getInstance(mContext).loadGeneralizeShare(
				new DefaultAsyncCallbackShare(mContext, mLoadingDlg) {
					@Override
					public void onSuccess(String s) {
						super.onSuccess(s);
						System.out.println("------------推广分享：" + s);

						try {
							JSONObject json = new JSONObject(s);
							int code = json.getInt("code");
							if (code == 200) {
								String data = json.getString("data");
								Type typeOfT = new TypeToken<GeneralizeShareBean>() {
								}.getType();
								Gson gson = new Gson();
								GeneralizeShareBean temp = gson.fromJson(data,
										typeOfT);
								contents = temp.getContent();
								shareURL = temp.getUrl();
								title = temp.getTitle();
								imgurl = temp.getImgurl();

								// Called only after all four fields are assigned, since showShare
								// reads them directly.
								showShare();

							} 
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});
	}

	/**
	 * Initialises ShareSDK on each call and then builds the one-key share UI from the fields set
	 * by loadShareData.
	 */
	private void showShare() {
		ShareSDK.initSDK(mContext);
		OnekeyShare oks = new OnekeyShare();
		// 关闭sso授权
		oks.disableSSOWhenAuthorize();

		// title标题
		oks.setTitle(title);
		// titleUrl是标题的网络链接
		oks.setTitleUrl(shareURL);
		// text是分享文本
		oks.setText(contents);
		// shareURL is used as the title link, the content link and the site link alike.
		oks.setUrl(shareURL);
		// comment是对这条分享的评论
		oks.setComment(contents);
		// The share title is also used as the site name.
		oks.setSite(title);
		// siteUrl是分享此内容的网站地址
		oks.setSiteUrl(shareURL);
		// The image comes from the server's imgurl, so if the response has no image URL, none is
		// set.
		oks.setImageUrl(imgurl);
		// 启动分享GUI
		oks.show(mContext);
	}
}
