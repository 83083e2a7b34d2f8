/*
 * Builds a bottom-sheet menu whose rows come from a string-array resource or from a list passed to
 * setData, and reports the picked row to an OnMenuSelectListener. initView creates the
 * BottomDialog, inflates its layout and calls initData, which fills the content container with one
 * centred text row per string. The two constructors taking a resource id build the view at once.
 * The other two leave bottomDialog null, so show and dismiss do nothing until setData runs. A row
 * click or the cancel view dismisses the dialog.
 */
package com.mellatia.servant.ui.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellatia.servant.R;
import com.mellatia.servant.ui.view.domiBottomsheet.BottomDialog;

import java.util.List;

public class MenuDialog implements View.OnClickListener {

    /**
     * 上下文环境
     */
    protected Context context;

    /**
     * 标题
     */
    private String title;
    /**
     * A value of -1 means no resource id, so initData can only use stringArray.
     */
    private int menuArray = -1;
    private String[] stringArray;
    private TextView mTitle;
    private LinearLayout mContent;

    private OnMenuSelectListener listener;

    private BottomDialog bottomDialog;

    // 是否显示头部，默认不显示
    private boolean showTitle;

    public MenuDialog(Context context, int menuArray, boolean showTitle) {
        this.context = context;
        this.menuArray = menuArray;
        this.showTitle = showTitle;
        initView();
    }
    public MenuDialog(Context context, int menuArray, boolean showTitle, OnMenuSelectListener listener) {
        this.context = context;
        this.menuArray = menuArray;
        this.listener = listener;
        this.showTitle = showTitle;
        initView();
    }
    /**
     * No view is built here; bottomDialog stays null until setData calls initView.
     */
    public MenuDialog(Context context, boolean showTitle) {
        this.context = context;
        this.showTitle = showTitle;
    }
    public MenuDialog(Context context, boolean showTitle, OnMenuSelectListener listener) {
        this.context = context;
        this.listener = listener;
        this.showTitle = showTitle;
    }

    private void initView() {
        bottomDialog = new BottomDialog(context);
        bottomDialog.setCanotDrag();
        View mView = LayoutInflater.from(context).inflate(R.layout.view_status, null);
        mView.findViewById(R.id.cancel).setOnClickListener(this);
        mTitle = mView.findViewById(R.id.title);
        mContent = mView.findViewById(R.id.content);

        bottomDialog.setContentView(mView);
        // This code only ever makes the title visible, never hides it, so its default state comes
        // from the layout.
        if (showTitle && mTitle != null) {
            mTitle.setVisibility(View.VISIBLE);
        }
        initData();
    }


    public void initData() {
        if (mTitle != null) {
            mTitle.setText(title);
        }
        if (mContent != null) {
            // Strings from setData take priority; the resource array is read only when no strings
            // are set yet.
            if (stringArray == null || stringArray.length == 0) {
                if (menuArray != -1) {
                    stringArray = context.getResources().getStringArray(menuArray);
                }
            }
            // With no resource id and no data, the content stays empty.
            if (stringArray == null) {
                return;
            }
            for (int i = 0; i < stringArray.length; i++) {
                String text = stringArray[i];
                // Heights are raw pixel counts, not dp: 55 px per row and 1 px per divider.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 55);
                LinearLayout.LayoutParams vp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
                TextView item = new TextView(context);
                item.setText(text);
                item.setTextColor(context.getResources().getColor(R.color.c2));
                item.setTextSize(16);
                item.setGravity(Gravity.CENTER);
                item.setLayoutParams(lp);
                View line = new View(context);
                line.setBackgroundColor(context.getResources().getColor(R.color.txt_candy_red));
                line.setLayoutParams(vp);
                // Divider placement: with three items and no title, the order is item0, line,
                // item1, line, item2. With showTitle, a line also goes before item0 to separate it
                // from the title.
                if (i == 0) {
                    if (showTitle) {
                        mContent.addView(line);
                    }
                } else {
                    mContent.addView(line);
                }
                mContent.addView(item);
                // Copied per iteration so each listener reports its own row index.
                final int index = i;
                item.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onMenuSelect(text, index);
                    }
                    // The dialog is dismissed even when no listener is set.
                    dismiss();
                });
            }
        }
    }

    public void setMenuTitle(String title) {
        this.title = title;
        if (mTitle != null) {
            mTitle.setText(title);
        }
    }

    public void setMenuTitle(int title) {
        // The resource is resolved immediately, so context must be non-null.
        this.title = context.getString(title);
        if (mTitle != null) {
            mTitle.setText(this.title);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cancel) {
            dismiss();
        }
    }

    public void show() {
        if (bottomDialog != null) {
            bottomDialog.show();
        }
    }

    public void dismiss() {
        if (bottomDialog != null) {
            bottomDialog.dismiss();
        }
    }

    public BottomDialog getBottomDialog() {
        return bottomDialog;
    }

    /**
     * A null list keeps the earlier strings. initView then builds a fresh BottomDialog and rows
     * from those strings, replacing the previous bottomDialog reference.
     */
    public void setData(List<String> mData) {
        if (mData != null) {
            stringArray = new String[mData.size()];
            for (int i = 0; i < mData.size(); i++) {
                String item = mData.get(i);
                stringArray[i] = item;
            }
        }
        initView();
    }

    public void setOnMenuSelectListener(OnMenuSelectListener listener) {
        this.listener = listener;
    }

    public interface OnMenuSelectListener {
        void onMenuSelect(String data, int position);
    }

}
