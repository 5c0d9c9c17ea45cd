/*
 * A dislike dialog for CSJ ads that lists the names of the ad's filter words in a plain
 * one-line-per-row list. Tapping a row reports that row's FilterWord to the registered callback,
 * if there is one, and then closes the dialog. The names array is built in the same order as
 * filterWords, so a row's position picks its FilterWord directly.
 */
package com.mobengine.extcore.tops.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;

import java.util.List;

/**
 * 自定义样式的不感兴趣弹窗：列出过滤词，点击其一即回调并关闭
 */
public class DislikeDialog extends TTDislikeDialogAbstract {

    /**
     * Stays null until setOnDislikeItemClick is called; until then a tap only closes the dialog.
     */
    private OnDislikeItemClick mOnDislikeItemClick;

    public DislikeDialog(Activity activity, DislikeInfo dislikeInfo) {
        super(activity);
        final List<FilterWord> filterWords = dislikeInfo.getFilterWords();
        // The array has one slot per filter word, so a row's index matches its word's index.
        String[] names = new String[filterWords.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = filterWords.get(i).getName();
        }
        ListView listView = new ListView(activity);
        listView.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mOnDislikeItemClick != null) {
                    mOnDislikeItemClick.onItemClick(filterWords.get(position));
                }
                // Runs whether or not a callback is set, so every tap closes the dialog.
                dismiss();
            }
        });
        setContentView(listView);
    }

    public void setOnDislikeItemClick(OnDislikeItemClick onDislikeItemClick) {
        mOnDislikeItemClick = onDislikeItemClick;
    }

    public interface OnDislikeItemClick {
        void onItemClick(FilterWord filterWord);
    }
}
