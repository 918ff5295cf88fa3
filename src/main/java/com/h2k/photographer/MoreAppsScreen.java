/*
 * Shows a fixed, scrolling list of nine other apps, each with a title, description and icon, and
 * opens an app's store page when its row is tapped. onCreate builds the MoreAppsData entries into
 * moreAppsList before attaching the inner Adapter to the list view. The adapter reads that shared
 * list for every count, bind and click, so the list must be filled before setAdapter is called.
 * Rows are recycled through a ViewHolder kept in each row view's tag.
 */
package com.h2k.photographer;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MoreAppsScreen extends Activity {
	private ProgressDialog progress;
	private Typeface times_r;
	private ListView more_Apps_list;
	private List<String> IDList;
	private Handler handler;
	/**
	 * Shared with the inner Adapter, which reads it by position; it is filled only in onCreate.
	 */
	public List<MoreAppsData> moreAppsList = new ArrayList<MoreAppsData>();

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.more_apps_layout);

		// Cleared first so the list holds exactly the nine entries built below, whatever it held
		// before.
		moreAppsList.clear();
		// Each index from 0 to 8 maps to one case below, so the list order matches the switch
		// order. Raising the bound without adding a case would add an entry whose fields are never
		// set.
		for (int i = 0; i < 9; i++) {
			MoreAppsData category_obj = new MoreAppsData();

			switch (i) {
			case 0:
				category_obj.setApp_title("Quoted Colored Life");
				category_obj.setApp_descr("Quotations on life");
				category_obj.setApp_icon(R.drawable.quoted);
				category_obj.setApp_url("https://play.google.com/store/apps/details?id=com.example.quotedcoloredlife&hl=en");

				break;

			case 1:
				category_obj.setApp_title("Math Induction");
				category_obj.setApp_descr("mathematical calculations");
				category_obj.setApp_icon(R.drawable.mathinduction);
				category_obj.setApp_url("https://play.google.com/store/apps/details?id=com.example.mathinduction&hl=en");
				break;
			case 2:
				category_obj.setApp_title("POQuiz");
				category_obj.setApp_descr("Bank question papers with there solutions");
				category_obj.setApp_icon(R.drawable.poquiz);
				category_obj.setApp_url("https://play.google.com/store/apps/details?id=com.example.bankapp&hl=en");
				break;

			case 3:
				category_obj.setApp_title("Biology Stroke");
				category_obj.setApp_descr("Study Material on Biology");
				category_obj.setApp_icon(R.drawable.biology);
				category_obj.setApp_url("https://play.google.com/store/apps/details?id=com.example.biology&hl=en");
				break;
			case 4:
				category_obj.setApp_title("Love With Cards");
				category_obj.setApp_descr("Includes Various types of cards");
				category_obj.setApp_icon(R.drawable.love);
				category_obj.setApp_url("https://play.google.com/store/apps/details?id=com.example.lovewithcards&hl=en");
				break;
			case 5:
				category_obj.setApp_title("Kids Coloring");
				category_obj.setApp_descr("Coloring kit for kids to learn");
				category_obj.setApp_icon(R.drawable.kids);
				category_obj.setApp_url("https://play.google.com/store/apps/details?id=com.example.drawingdemo&hl=en");
				break;
			case 6:
				category_obj.setApp_title("Khel Khel Mein Bano Crorepati");
				category_obj.setApp_descr("Learning Skills");
				category_obj.setApp_icon(R.drawable.kbc);
				category_obj.setApp_url("https://play.google.com/store/apps/details?id=com.example.kbc&hl=en");
				break;
			case 7:
				category_obj.setApp_title("Tap N Play");
				category_obj.setApp_descr("Animated learning ABC for kids");
				category_obj.setApp_icon(R.drawable.learnabc);
				category_obj.setApp_url("https://play.google.com/store/apps/details?id=com.example.learnabc&hl=en");
				break;
			case 8:
				category_obj.setApp_title("Recipe Recket");
				category_obj.setApp_descr("How to make recipes");
				category_obj.setApp_icon(R.drawable.recipie);
				category_obj.setApp_url("https://play.google.com/store/apps/details?id=com.example.reciperecket");
				break;

			default:
				break;
			}

			moreAppsList.add(category_obj);

		}

		more_Apps_list = findViewById(R.id.moreAppList);
		// A null divider plus a zero height removes the separators between rows.
		more_Apps_list.setDivider(null);
		more_Apps_list.setDividerHeight(0);
		handler = new Handler();
		// Created after moreAppsList is filled, so getCount reports its size, here 9.
		Adapter adapter = new Adapter(MoreAppsScreen.this);
		more_Apps_list.setAdapter(adapter);

	}

	/**
	 * Binds moreAppsList entries to row views by position, recycling row views through ViewHolder
	 * tags.
	 */
	public class Adapter extends BaseAdapter {
		Context context;
		String title, desc, finalDesc, id;

		private LayoutInflater inflater;

		/**
		 * Keeps an inflater from the given context for creating rows in getView.
		 */
		public Adapter(Context context) {
			inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return moreAppsList.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the position itself rather than an entry; data is looked up in moreAppsList
			// by index.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View view, ViewGroup parent) {

			ViewHolder _holder;
			// A null view means there is no recycled row, so one is inflated, its three child
			// views are looked up once, and they are stored in a ViewHolder tag. Otherwise the
			// holder is taken back from the tag.
			if (view == null) {
				view = inflater.inflate(R.layout.more_apps_layout_row, null);
				_holder = new ViewHolder();
				_holder.titleTv = view.findViewById(R.id.moreAppTitleTV);
				_holder.descTV = view.findViewById(R.id.moreAppDescTV);
				_holder.appIcon = view.findViewById(R.id.moreAppImageView);

				view.setTag(_holder);

			} else {
				_holder = (ViewHolder) view.getTag();
			}

			// If binding throws, the exception is ignored and the row keeps whatever text and icon
			// it held before.
			try {

				title = moreAppsList.get(position).getApp_title();
				_holder.titleTv.setText(title);
				_holder.descTV.setText(moreAppsList.get(position).getApp_descr());

				// The icon's resource id is also stored as the image view's tag.
				_holder.appIcon.setTag(moreAppsList.get(position).getApp_icon());

				_holder.appIcon.setImageResource(moreAppsList.get(position).getApp_icon());

			} catch (Exception e) {
			}

			// A new listener is set on each bind, replacing the old one on a recycled row, so a
			// tap always uses this call's position.
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {

						// ACTION_VIEW with the entry's URL lets the system choose a handler, such
						// as a browser. If none exists, startActivity throws and the error is only
						// printed.
						Intent intent = new Intent(Intent.ACTION_VIEW);
						Uri data = Uri.parse(moreAppsList.get(position).getApp_url());
						intent.setData(data);
						startActivity(intent);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

			return view;
		}

		/**
		 * Caches the row's child views so that recycled rows skip findViewById.
		 */
		public class ViewHolder {
			TextView titleTv;
			TextView descTV;
			ImageView appIcon;
		}

	}
}
