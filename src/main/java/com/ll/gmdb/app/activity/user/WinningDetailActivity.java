/*
 * Shows one winning record and drives its fulfilment steps: address, dispatch, receipt and the
 * bask post. onCreate reads the record id, shop id and type from the intent and wires the views
 * and click listeners. Each onResume shows the loading dialog and calls loadData, which parses the
 * record into the shared field temp. loadData then lays out a five-step timeline according to
 * which of dizhi_time, paifa_time, wancheng_time and sdwc_time are non-empty. The address,
 * exchange, receipt, donation and bask listeners read temp, is_exchange and exchange_money, so
 * they rely on an earlier successful load; the exchange and receipt requests reload the record
 * when they return code 200.
 */
package com.ll.gmdb.app.activity.user;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ll.gmdb.app.BaseActivity;
import com.ll.gmdb.app.MyApp;
import com.ll.gmdb.app.R;
import com.ll.gmdb.app.activity.shop.bean.ShopDetailsBean;
import com.ll.gmdb.app.activity.user.bean.WinningRecordBean;
import com.ll.gmdb.app.constants.AppIntent;
import com.ll.gmdb.app.dialog.ButtonDialog;
import com.ll.gmdb.app.dialog.LoadingDialog;
import com.ll.gmdb.app.dialog.MyDialog;
import com.ll.gmdb.app.net.AsyncHttpClientUtil;
import com.ll.gmdb.app.net.DefaultAsyncCallback;
import com.ll.gmdb.app.util.DateTimeUtil;
import com.ll.gmdb.app.util.ScreenUtil;
import com.ll.gmdb.app.util.TextUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

public class WinningDetailActivity extends BaseActivity {
	/**
	 * SHOP_ID, ID and TYPE are the intent extra keys that onCreate reads into shopID, id and
	 * shop_type.
	 */
	public static final String SHOP_ID = "SHOP_ID";
	public static final String ID = "ID";
	public static final String TYPE = "TYPE";
	public static final String WIN_ID = "WIN_ID";
	private ButtonDialog chooseDialog;//提取卡密对话框
	private MyDialog BaskDialog;//晒单弹出框
	private MyDialog ConfirmDialog;//确认收货弹出框
	private MyDialog DonationDialog;//确认转赠弹出弹框
	private ShopDetailsBean shopData;//商品数据
	/**
	 * Labels for the five timeline steps; the current step is coloured nav_bg_color and completed
	 * steps are set to #555555.
	 */
	private TextView tv_1;
	private TextView tv_2;
	private TextView tv_3;
	private TextView tv_4;
	private TextView tv_5;
	private TextView win_det_img;// 中奖记录详情状态的椭圆形图片

	/**
	 * Timestamps under each timeline step; time_1 always gets the reveal time, and the others are
	 * filled as later times appear in the record.
	 */
	private TextView time_1;
	private TextView time_2;
	private TextView time_3;
	private TextView time_4;
	private TextView time_5;
	private LinearLayout layout_shouhuoInfo;
	private LinearLayout layout_shopInfo;

	private LinearLayout layout_wuliu;
	private TextView tv_wuliu_Title;
	private TextView tv_wuliu_Company;
	private TextView tv_wuliu_Num;

	private TextView tv__receive_address;
	private TextView tv_receive_name;
	private TextView tv_receive_phone;

	private ImageView img_shop;
	private TextView tv_shop_title;
	private TextView tv_shop_pesNum;
	private TextView tv_shop_qihao;
	private TextView tv_shop_luckNum;
	private TextView tv_shop_canyuNum;
	private TextView tv_shop_time;

	private LinearLayout layout_normal;
	private LinearLayout layout_qq;
	private LinearLayout layout_game;
	private TextView tv_qq;
	private TextView tv_qq_phone;
	private TextView tv_copy;
	private TextView tv_liuyan;//商家留言：
	private TextView tv_game_name;
	private TextView tv_game_where;
	private TextView tv_game_account;
	private TextView tv_game_ourname;
	private TextView tv_game_phone;
	private TextView tv_beizhu;
	private TextView tv_dingdan_copy;
	
	private LinearLayout layout_liuyan;//商家留言
	private TextView btn_address;//提交中奖地址 按钮
	private TextView btn_querenshouhuo;//确认收货按钮
	private TextView btn_gotoTask;//晒单去 按钮
	private TextView win_det_donation_btn;//转赠
	/**
	 * shopID is sent to the exchange request and to the bask screen, while id is sent to the
	 * detail, receipt, address and donation calls. Both are overwritten in onCreate by
	 * getStringExtra, which gives null when an extra is absent.
	 */
	private String shopID ="";
	private String id = "";
	/**
	 * Sent with the detail and receipt requests; the value "1" is the only one that shows the
	 * donation and bask buttons.
	 */
	private String shop_type;
	/**
	 * Last record parsed from a code-200 detail response; a failed reload leaves the previous
	 * record in place.
	 */
	private WinningRecordBean temp;
	private DisplayImageOptions options;//图片显示的样式
	/**
	 * Set by loadData from the record. "1" makes the address button open chooseDialog with its two
	 * options; any other value opens the address screen directly.
	 */
	private String is_exchange = "0";
	/**
	 * Shown in the second chooseDialog option, e.g. a value of 50 produces the label 兑换50夺宝币.
	 */
	private String exchange_money = "";
	private TextView win_exchangeID;
	private TextView win_exchangeDb;
	private LinearLayout layout_exchangeInfo;
	private LinearLayout layout_exchange;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_winning_detail);
		// RGB_565 stores two bytes per pixel instead of four for ARGB_8888.
		// FadeInBitmapDisplayer(300, true, false, false) fades in over 300 ms only for images just
		// downloaded, not those served from disk or memory cache.
		options = new DisplayImageOptions.Builder()
		 .showImageOnLoading(R.drawable.image_loading) // 设置图片在加载中显示的图片
		 .imageScaleType(ImageScaleType.EXACTLY)  // 设置图片以如何的编码方式显示
		 .bitmapConfig(Bitmap.Config.RGB_565) // 设置图片的解码类型
		 .cacheInMemory(true)  // 设置下载的图片是否缓存在内存中
		 .cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
		 .displayer(new FadeInBitmapDisplayer(300,true,false,false))
		 .build();
		shopID= getIntent().getStringExtra(SHOP_ID);
		id = getIntent().getStringExtra(ID);
		shop_type = getIntent().getStringExtra(TYPE);
		initNav("中奖详情");
		initViews();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Running the load here rather than in onCreate refreshes the record each time the user
		// returns, for example from the address screen; mLoadingDlg exists by now because onCreate
		// has already run initViews.
		mLoadingDlg.show();
		initDatas();
	}

	/**
	 * 初始化View
	 */
	@Override
	protected void initViews() {
		// The dialogs are built once and reused; their messages and button listeners are set again
		// on each click, so only the latest listeners apply.
		chooseDialog = new ButtonDialog(mContext);
		mLoadingDlg = new LoadingDialog(mContext);
		shopData = new ShopDetailsBean();
		BaskDialog = new MyDialog(mContext);
		ConfirmDialog = new MyDialog(mContext);
		DonationDialog = new MyDialog(mContext);
		win_det_img = (TextView) findViewById(R.id.win_det_img);
		time_1 = (TextView) findViewById(R.id.win_det_time_1);
		time_2 = (TextView) findViewById(R.id.win_det_time_2);
		time_3 = (TextView) findViewById(R.id.win_det_time_3);
		time_4 = (TextView) findViewById(R.id.win_det_time_4);
		time_5 = (TextView) findViewById(R.id.win_det_time_5);
		tv_1 = (TextView) findViewById(R.id.win_det_tv_1);
		tv_2 = (TextView) findViewById(R.id.win_det_tv_2);
		tv_3 = (TextView) findViewById(R.id.win_det_tv_3);
		tv_4 = (TextView) findViewById(R.id.win_det_tv_4);
		tv_5 = (TextView) findViewById(R.id.win_det_tv_5);
		win_exchangeDb = (TextView) findViewById(R.id.win_exchangeDb);
		win_exchangeID = (TextView) findViewById(R.id.win_exchangeID);
		btn_address = (TextView) findViewById(R.id.win_det_address_btn);
		btn_querenshouhuo = (TextView) findViewById(R.id.win_det_querenshouhuo_btn);
		btn_gotoTask = (TextView) findViewById(R.id.win_det_gotoTask_btn);
		layout_wuliu = (LinearLayout) findViewById(R.id.layout_wuliu);
		layout_shouhuoInfo = (LinearLayout) findViewById(R.id.layout_shouhuoInfo);
		layout_shopInfo = (LinearLayout) findViewById(R.id.layout_shopInfo);
		// Shipping and recipient panels start hidden; loadData reveals them only when the record
		// has a dispatch time or an address time.
		layout_wuliu.setVisibility(View.GONE);
		layout_shouhuoInfo.setVisibility(View.GONE);
		
		tv_wuliu_Title = (TextView) findViewById(R.id.win_det_wuliu_Title);
		tv_wuliu_Company = (TextView) findViewById(R.id.win_det_wuliu_Company);
		tv_wuliu_Num = (TextView) findViewById(R.id.win_det_wuliu_Num);
		
		tv_receive_name = (TextView) findViewById(R.id.win_det_receive_name);
		tv_receive_phone = (TextView) findViewById(R.id.win_det_receive_phone);
		tv__receive_address = (TextView) findViewById(R.id.win_det_receive_address);

		img_shop = (ImageView) findViewById(R.id.win_det_shop_img);
		tv_shop_title = (TextView) findViewById(R.id.win_det_shop_title);
		tv_shop_pesNum = (TextView) findViewById(R.id.win_det_shop_pesNum);
		tv_shop_qihao = (TextView) findViewById(R.id.win_det_shop_qihao);
		tv_shop_luckNum = (TextView) findViewById(R.id.win_det_shop_luckNum);
		tv_shop_canyuNum = (TextView) findViewById(R.id.win_det_shop_canyuNum);
		tv_shop_time = (TextView) findViewById(R.id.win_det_shop_time);
		layout_normal = (LinearLayout) findViewById(R.id.layout_normal);
		layout_qq = (LinearLayout) findViewById(R.id.layout_qq);
		layout_game = (LinearLayout) findViewById(R.id.layout_game);
		layout_exchangeInfo = (LinearLayout) findViewById(R.id.layout_exchangeInfo);
		layout_exchange = (LinearLayout) findViewById(R.id.layout_exchange);
		layout_liuyan = (LinearLayout) findViewById(R.id.layout_bean_liuyan);
		tv_qq = (TextView) findViewById(R.id.win_det_qq_qq);
		tv_qq_phone = (TextView) findViewById(R.id.win_det_qq_phone);
		tv_copy = (TextView) findViewById(R.id.win_det_copy);
		tv_liuyan = (TextView) findViewById(R.id.win_det_liuyan);
		tv_game_name = (TextView) findViewById(R.id.win_det_game_name);
		tv_game_where = (TextView) findViewById(R.id.win_det_game_where);
		tv_game_account = (TextView) findViewById(R.id.win_det_game_account);
		tv_game_ourname = (TextView) findViewById(R.id.win_det_game_ourname);
		tv_game_phone = (TextView) findViewById(R.id.win_det_game_phone);
		tv_beizhu = (TextView) findViewById(R.id.win_det_beizhu);
		tv_dingdan_copy = (TextView) findViewById(R.id.win_det_dingdan_copy);
		win_det_donation_btn = (TextView) findViewById(R.id.win_det_donation_btn);
		//获取图片的宽带并计算出图片的高度
		int w = (ScreenUtil.getScreenWidth(mContext) - ScreenUtil.getPixel(mContext, 30)) / 4;
		int h = w;
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w, h);//强制修改图片大小
		// Margins here are raw pixels, not converted through getPixel.
		lp.setMargins(20, 10, 20, 10);
		img_shop.setLayoutParams(lp);
		/**
		 * 提交中奖地址按钮
		 */
		chooseDialog.setTv_1OnOkClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {//设置弹出框提交中奖地址按钮监听方法
				// The other listeners in this method that read temp rely on loadData having already
				// set it. temp is assigned only when a load returns code 200.
				Intent intent = AppIntent.getChooseAddressActivity(mContext);
				intent.putExtra("ID", id);
				intent.putExtra("STATUS", temp.getStatus());
				intent.putExtra("TYPE", shop_type);
				startActivity(intent);
				chooseDialog.dismiss();
			}
		});
		/**
		 * 兑换夺宝币
		 */
		chooseDialog.setTv_2OnOkClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The choice dialog is closed before the loading dialog appears so the two are not
				// stacked.
				chooseDialog.dismiss();
				mLoadingDlg.show();
				LoadExchange();
			}
		});
		btn_address.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// is_exchange holds the value from the last successful load.
				if ("1".equals(is_exchange)) {
					chooseDialog.setMsg1("提取卡密");
					chooseDialog.setMsg2("兑换"+exchange_money+"夺宝币");
					chooseDialog.show();
				}else {
					Intent intent = AppIntent.getChooseAddressActivity(mContext);
					intent.putExtra("ID", id);
					intent.putExtra("STATUS", temp.getStatus());
					intent.putExtra("TYPE", shop_type);
					startActivity(intent);
				}
			}
		});

		/**
		 * 商品简要信息
		 */
		layout_shopInfo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {//设置商品简介监听器
				if (temp == null) {// 记录尚未加载成功
					return;
				}
				Intent intent = AppIntent.getShopDetailsActivity(mContext);
				intent.putExtra("SHOP_ID", temp.getShopid());
				startActivity(intent);
			}
		});

		tv_dingdan_copy.setOnClickListener(new View.OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				// Uses the legacy text-only android.content.ClipboardManager, whose setText is
				// deprecated, hence the suppression; this copies the waybill number.
				ClipboardManager cm = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
				cm.setText(temp.getCompany_code());
				Toast.makeText(mContext, "运单号已复制进剪贴板", Toast.LENGTH_LONG).show();
			}
		});

		tv_copy.setOnClickListener(new View.OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				ClipboardManager cm = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
				// Copies the merchant note, which loadData also shows in tv_liuyan.
				cm.setText(temp.getAd_remark());
				Toast.makeText(mContext, "商家留言已复制进剪贴板", Toast.LENGTH_LONG).show();
			}
		});
		win_det_donation_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog is shown first and then configured; its two listeners are replaced on
				// every click of the donation button.
				DonationDialog.show();
				DonationDialog.setTwoBtnOut();
				DonationDialog.setMsg("您可以转赠您的商品");
				DonationDialog.setLeftTxt("立即转赠");
				DonationDialog.setLeftOnOkClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
					 	DonationDialog.dismiss();
						Intent intent = AppIntent.getDonationShopActivity(mContext);
						intent.putExtra(DonationShopActivity.DONATION_SHOP_ID, temp.getShopid());
						intent.putExtra(DonationShopActivity.DONATION_WIN_ID, id);
						startActivity(intent);
						// Closing this screen after starting the donation screen means the user
						// does not return to this record's page.
						finish();
					}
				});
				DonationDialog.setRightOnOkClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						DonationDialog.dismiss();
					}
				});
			}
		});
		
	}

	/**
	 * 初始化网络请求的内容
	 */
	@Override
	protected void initDatas() {
		// Called from onResume, so each resume triggers a fresh detail request.
		loadData();//获取数据
	}

	/**
	 * 确认收货按钮
	 */
	protected void querenshouhuo() {
		// Called by loadData whenever paifa_time is set, so the button is made visible again on
		// every reload; loadData hides it once wancheng_time is set.
		btn_querenshouhuo.setVisibility(View.VISIBLE);
		btn_querenshouhuo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ConfirmDialog.show();
				ConfirmDialog.setTwoBtnOut();
				ConfirmDialog.setMsg("您确定要收货吗？");
				ConfirmDialog.setLeftOnOkClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View clickedView) {
						// The receipt request is sent and the dialog closed at once, without
						// waiting for the response.
						LoadAccomplishOrder();
						ConfirmDialog.dismiss();
					}
				});
				ConfirmDialog.setRightOnOkClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View clickedView) {
						ConfirmDialog.dismiss();
					}
				});
			}
		});
	}
	
	/**
	 * 兑换夺宝币
	 */
	private void LoadExchange() {
		// Exchange uses shopID rather than the record id. On code 200 the server message is shown
		// and the record reloaded so the timeline shows the new exchange_status; other codes only
		// show the message, and unparsable JSON is only logged.
		AsyncHttpClientUtil.getInstance(mContext).LoadExchange(shopID, new DefaultAsyncCallback(mContext, mLoadingDlg) {
			@Override
			public void onSuccess(String jsonStr) {
				super.onSuccess(jsonStr);
				try {
					System.out.println("------兑换夺宝币"+jsonStr);
					JSONObject jsonData = new JSONObject(jsonStr);
					if (jsonData.getInt("code")== 200) {
						Toast.makeText(mContext, jsonData.getString("msg"), Toast.LENGTH_SHORT).show();
						loadData();
					}else {
						Toast.makeText(mContext, jsonData.getString("msg"), Toast.LENGTH_SHORT).show();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * 收货
	 */
	private void LoadAccomplishOrder() {
		// Confirms receipt for record id with shop_type. Response codes other than 200 and 302
		// produce no message.
		AsyncHttpClientUtil.getInstance(mContext).LoadAccomplishOrder(id,shop_type, new DefaultAsyncCallback(mContext, mLoadingDlg) {
			@Override
			public void onSuccess(String jsonStr) {
				super.onSuccess(jsonStr);
				try {
					JSONObject jsonData = new JSONObject(jsonStr);
					int rescode = jsonData.getInt("code");
					if (rescode == 200) {// 确认收货成功
						// Calling onResume shows the loading dialog and reloads the record, moving
						// the timeline to the completed step.
						onResume();
					} else if (rescode == 302) {// 账号在其他设备登录
						// Code 302 means the account is logged in on another device: the user is
						// sent to log in again and this screen is closed.
						loginAgain();
						finish();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * 晒单去
	 */
	protected void GotoBask() {
		// Only shop_type "1" shows the bask button; the click listener is attached either way.
		if (shop_type.equals("1")) {
			btn_gotoTask.setVisibility(View.VISIBLE);
		}else {
			btn_gotoTask.setVisibility(View.GONE);
		}
		btn_gotoTask.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				BaskDialog.show();//点击晒单去会弹出提示框
				BaskDialog.setTwoBtnOut();
				BaskDialog.setMsg("您确定现在去晒单吗？");
				BaskDialog.setLeftOnOkClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View clickedView) {
						Intent intent = AppIntent.getSubmitBaskActivity(mContext);
						intent.putExtra("SHOP_ID", shopID);
						intent.putExtra("ID", id);
						startActivity(intent);
						BaskDialog.dismiss();
						// The screen finishes after starting the bask screen, so the user does not
						// come back to this record.
						finish();
					}
				});
				BaskDialog.setRightOnOkClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View clickedView) {
						BaskDialog.dismiss();
					}
				});
			}
		});
	}

	/**
	 * 加載數據
	 */
	private void loadData() {//获取中奖记录
		// Requests the record for id and shop_type; the response fills temp and every panel and
		// timeline step, and replaces any button state from an earlier load.
		AsyncHttpClientUtil.getInstance(mContext).LoadWinRecordDetails(id, shop_type, new DefaultAsyncCallback(mContext, mLoadingDlg) {
			@Override
			public void onSuccess(String jsonStr) {
				super.onSuccess(jsonStr);
				System.out.println("---------中奖记录详情："+jsonStr);
				try {
					JSONObject json = new JSONObject(jsonStr);
					int code = json.getInt("code");
					if (code == 200) {
						String data = json.getString("data");
						// TypeToken gives Gson the full type of WinningRecordBean for parsing the
						// data string.
						Type type = new TypeToken<WinningRecordBean>() {}.getType();
						temp = new Gson().fromJson(data, type);
						// Recomputes the image size as (screen width + 30 via getPixel) / 5, e.g.
						// (1080 + 90) / 5 = 234, with zero margins, replacing the size set in
						// initViews.
						int w = (ScreenUtil.getScreenWidth(mContext) + ScreenUtil.getPixel(mContext, 30)) / 5;
						int h = w;// 根据屏幕大小动态设置图片大小
						LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w, h);// 强制修改图片大小
						lp.setMargins(0, 0, 0, 0);
						img_shop.setLayoutParams(lp);
						ImageLoader.getInstance().displayImage(temp.getUphoto(), img_shop, options);//显示图片
						// Stored for the address button listener, which reads them only when
						// clicked.
						is_exchange = temp.getIs_exchange();
						exchange_money = temp.getExchange_money();
						tv_shop_title.setText(temp.getShopname());
						tv_shop_pesNum.setText("总需：" + temp.getZongrenshu() + "人次");
						tv_shop_qihao.setText("参与期号：" + temp.getShopqishu());

						tv_shop_luckNum.setText(temp.getHuode());
						tv_shop_canyuNum.setText("本期参与：" + temp.getGonumber() +"人次");
						System.out.println("-------------11---------------"+temp.getTime());
						// The time string is parsed as a double, passed through TextUtil.fomat and
						// then formatted by DateTimeUtil.getUnixLongDate; the same value fills
						// both the shop card and time_1.
						tv_shop_time.setText("揭晓时间：" + DateTimeUtil.getUnixLongDate(TextUtil.fomat(Double.parseDouble(temp.getTime()))));
						time_1.setText(DateTimeUtil.getUnixLongDate(TextUtil.fomat(Double.parseDouble(temp.getTime()))));

						//根据shop_type和dizhi_time判断转赠按钮是否显示
						if ("1".equals(shop_type) && TextUtils.isEmpty(temp.getDizhi_time())) {
							win_det_donation_btn.setVisibility(View.VISIBLE);
						}else {
							win_det_donation_btn.setVisibility(View.INVISIBLE);
						}
						
						// The timeline advances through nested checks. Without dizhi_time only the
						// address button shows. With it, step 3 shows 待发货.... Adding paifa_time
						// moves to step 4 with the receipt button. Adding wancheng_time moves to
						// step 5 with the bask button. sdwc_time then fills time_5.
						if (TextUtil.isEmpty(temp.getDizhi_time())) {// 如果没有填写地址，则没有填写地址时间、发货时间和完成时间
							btn_address.setVisibility(View.VISIBLE);
							time_3.setVisibility(View.GONE);
						} else {
							btn_address.setVisibility(View.GONE);
							time_2.setVisibility(View.VISIBLE);
							tv_2.setTextColor(Color.parseColor("#555555"));
							tv_1.setTextColor(Color.parseColor("#555555"));
							time_2.setText(DateTimeUtil.getUnixLongDate(TextUtil.fomat(Double.parseDouble(temp.getDizhi_time()))));
							// exchange_status "0" shows the recipient details, while "1" shows the
							// exchange panel with the user id and coin amount; any other value
							// leaves these panels as they already were.
							if ("0".equals(temp.getExchange_status())) {
								layout_shouhuoInfo.setVisibility(View.VISIBLE);
								layout_exchangeInfo.setVisibility(View.GONE);
								layout_exchange.setVisibility(View.GONE);
							} else if ("1".equals(temp.getExchange_status())) {
								layout_shouhuoInfo.setVisibility(View.GONE);
								layout_exchangeInfo.setVisibility(View.VISIBLE);
								layout_exchange.setVisibility(View.VISIBLE);
								win_exchangeID.setText("用户ID："+MyApp.uid);
								win_exchangeDb.setText("夺宝币："+temp.getExchange_money());
							}
							// Status picks the recipient panel: "3" shows game account fields, "2"
							// shows the qq number, and any other value shows name, phone and
							// postal address.
							if ("3".equals(temp.getStatus())) {// 游戏点卡
								layout_normal.setVisibility(View.GONE);
								layout_qq.setVisibility(View.GONE);
								layout_game.setVisibility(View.VISIBLE);
								tv_game_name.setText(temp.getGame_name());
								tv_game_where.setText(temp.getGame_zone());
								tv_game_account.setText(temp.getGame_number());
								tv_game_ourname.setText(temp.getGame_nickname());
								tv_game_phone.setText("电话：" + temp.getMobile());
							}else if ("2".equals(temp.getStatus())) {// qq充值
								layout_normal.setVisibility(View.GONE);
								layout_qq.setVisibility(View.VISIBLE);
								layout_game.setVisibility(View.GONE);
								tv_qq.setText("qq：" + temp.getQq());
								tv_qq_phone.setText("电话：" + temp.getMobile());
							}else {
								layout_normal.setVisibility(View.VISIBLE);
								layout_qq.setVisibility(View.GONE);
								layout_game.setVisibility(View.GONE);
								tv_receive_name.setText("姓名：" + temp.getShouhuoren());
								tv_receive_phone.setText("电话：" + temp.getMobile());
								tv__receive_address.setText("地址：" + temp.getDizhi());
							}
							tv_beizhu.setText(temp.getRemark());
							// Step 3 is highlighted by default once an address exists; the
							// branches below override it if dispatch or completion times are
							// present.
							tv_3.setTextColor(mContext.getResources().getColor(R.color.nav_bg_color));
							win_det_img.setBackgroundResource(R.drawable.win_detail_3);
							time_3.setVisibility(View.VISIBLE);

							time_3.setText("待发货...");
							if (TextUtil.isEmpty(temp.getPaifa_time())) {
								// With no dispatch time the merchant note section stays hidden.
								layout_liuyan.setVisibility(View.GONE);
							} else {
								// Dispatch time present: show the receipt button, the merchant
								// note with its copy action when the note is non-empty, and move
								// the highlight to step 4.
								querenshouhuo();//显示确认收货按钮
								if (TextUtil.isEmpty(temp.getAd_remark())) {
									tv_copy.setVisibility(View.GONE);
								}else {
									tv_liuyan.setText(temp.getAd_remark());
									tv_copy.setVisibility(View.VISIBLE);
								}
								win_det_img.setBackgroundResource(R.drawable.win_detail_4);
								tv_4.setTextColor(mContext.getResources().getColor(R.color.nav_bg_color));
								tv_3.setTextColor(Color.parseColor("#555555"));
								time_4.setVisibility(View.GONE);
								time_3.setVisibility(View.VISIBLE);
								time_3.setText(DateTimeUtil.getUnixLongDate(TextUtil.fomat(Double.parseDouble(temp.getPaifa_time()))));
								
								// Logistics company and waybill are shown only for statuses other
								// than "2" and "3", the qq and game-card cases.
								if (!"2".equals(temp.getStatus())&&!"3".equals(temp.getStatus())) {
									layout_wuliu.setVisibility(View.VISIBLE);
									tv_wuliu_Title.setText(temp.getShopname());
									tv_wuliu_Company.setText("物流公司："+temp.getCompany());
									tv_wuliu_Num.setText("运单号码："+temp.getCompany_code()); 
								}
								
								// No completion time yet: the timeline stays at step 4 and the
								// receipt button remains visible.
								if (TextUtil.isEmpty(temp.getWancheng_time())) {
									
								}else {
									btn_querenshouhuo.setVisibility(View.GONE);
									time_4.setVisibility(View.VISIBLE);
									time_4.setText(DateTimeUtil.getUnixLongDate(TextUtil.fomat(Double.parseDouble(temp.getWancheng_time()))));
									tv_4.setTextColor(Color.parseColor("#555555"));
									tv_5.setTextColor(mContext.getResources().getColor(R.color.nav_bg_color));
									win_det_img.setBackgroundResource(R.drawable.win_detail_5);
									// GotoBask sets the bask button by shop_type first, so the
									// sdwc_time check after it can hide the button and show time_5
									// once a bask post is done.
									GotoBask();//晒单去按钮
									if (!temp.getSdwc_time().equals("")) {
										btn_gotoTask.setVisibility(View.GONE);
										time_5.setVisibility(View.VISIBLE);
										time_5.setText(DateTimeUtil.getUnixLongDate(TextUtil.fomat(Double.parseDouble(temp.getSdwc_time()))));
									}
								}
							}
						}
					} else if (code == 302) { // 账号在其他设备登录
						loginAgain();
						finish();
					} else {
						// Any other code only shows the server message; temp and the views keep
						// the values from the previous load.
						Toast.makeText(mContext, json.getString("msg"), Toast.LENGTH_SHORT).show();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}
}
