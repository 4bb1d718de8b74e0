/*
 * Turns one input string into a list of styled variants, one row per character map from
 * TextStyles, and shows them in a RecyclerView. addString rebuilds every row in place and notifies
 * the view. The view, share and long-press actions on each row report that row's current string to
 * the listener.
 */
package com.welretix.google.textstyler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welretix.google.textstyler.Listener.RVAdapterInteractionListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A character's position here is its index into each style array, so 'a' is 0, 'z' 25, '1' 26
     * and '0' 35; characters absent from it pass through unchanged.
     */
    String baseSet = "abcdefghijklmnopqrstuvwxyz1234567890";
    private Context context;
    private List<String[]> baseList;
    private List<String> dataList;
    private RVAdapterInteractionListener listener;

    public OptionsRVAdapter(Context context) {
        this.context = context;
        initDataSet();
    }

    public OptionsRVAdapter setListener (RVAdapterInteractionListener listener) {
        this.listener = listener;
        return OptionsRVAdapter.this;
    }

    public void addString (String input) {
        // Lowercasing first makes 'A' map like 'a', since baseSet holds only lowercase letters.
        input = input.toLowerCase();

        for (int x=0;x<baseList.size();x++) {
            String[] array =baseList.get(x);
            String output = "";
            for (int y = 0; y < input.length(); y++) {
                // style 13 writes the text in reverse order
                char actualChar = x!=13? input.charAt(y):input.charAt(input.length()-1-y);
                int index = baseSet.indexOf(actualChar);
                // Example: for "a!" the 'a' becomes array[0] and '!' (index -1) is kept; a style
                // array shorter than 36 also leaves later characters, such as digits, unstyled.
                output += index == -1? actualChar + "":array.length > index? array[index]:actualChar + "";
            }

            // Inserting at x and then removing the entry pushed to x+1 replaces row x. On the
            // first call the list has exactly x entries, so it only grows. With 20 rows, adding at
            // 0 gives 21, and the old row 0, now at 1, is removed.
            dataList.add(x,output);
            if (dataList.size() > x+1){
                dataList.remove(x+1);
            }
        }

       // One full refresh covers every row, because each call changes all of them.
       notifyDataSetChanged();
    }

    private void initDataSet() {
        baseList = new TextStyles().getList();
        dataList = new ArrayList<String>();
       addString("Magic Text");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_normal_item, parent, false);
        return new NormalItemVH(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((NormalItemVH) holder).setData(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Non-static, so its click handlers can read the adapter's dataList and listener directly.
     */
    public class NormalItemVH extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        private TextView contentTV;

        public NormalItemVH(View itemView) {
            super(itemView);
            contentTV = itemView.findViewById(R.id.contentTV);
            itemView.findViewById(R.id.viewButton).setOnClickListener(NormalItemVH.this);
            itemView.findViewById(R.id.shareButton).setOnClickListener(NormalItemVH.this);
            itemView.setOnLongClickListener(NormalItemVH.this);
        }

        public void setData(String string) {
            contentTV.setText(string);
        }

        @Override
        public void onClick(View view) {

            switch (view.getId()){
                case R.id.viewButton:
                    if (listener != null) {
                        // getAdapterPosition gives the row's current position, so the latest
                        // styled text for that row is sent.
                        listener.onClickItemViewDetails(dataList.get(getAdapterPosition()));
                    }
                    break;
                case R.id.shareButton:
                    if (listener != null) {
                        listener.onClickShare(dataList.get(getAdapterPosition()));
                    }
                    break;
            }
        }

        @Override
        public boolean onLongClick(View view) {
            if (listener != null ) {
                listener.onLongClickItem(dataList.get(getAdapterPosition()));
            }
            return false;
        }
    }
}
