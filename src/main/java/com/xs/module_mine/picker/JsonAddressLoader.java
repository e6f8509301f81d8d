/*
 * Gives the wheel picker its address data by parsing the JSON string stored at construction on a
 * one-off background thread. It then hands the parsed list to the receiver on the main thread
 * through a Handler, so the picker's UI callback never runs on the worker.
 */
package com.xs.module_mine.picker;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.github.gzuliyujiang.wheelpicker.contract.AddressLoader;
import com.github.gzuliyujiang.wheelpicker.contract.AddressParser;
import com.github.gzuliyujiang.wheelpicker.contract.AddressReceiver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class JsonAddressLoader implements AddressLoader {
   private final Context context;
   private String jsonStr;

   public JsonAddressLoader(Context context, String jsonStr) {
      this.context = context;
      this.jsonStr = jsonStr;
   }

   @Override
   public void loadJson(AddressReceiver receiver, AddressParser parser) {
      // A new single-thread executor is made for each call; calling shutdown right after execute
      // still lets the queued task run, and the thread ends once it finishes.
      ExecutorService executor = Executors.newSingleThreadExecutor();
      executor.execute(() -> {
         String json = jsonStr;
         // If parsing throws, the receiver is called with an empty list.
         try {
            List data = parser.parseData(json);
            new Handler(Looper.getMainLooper()).post(() -> receiver.onAddressReceived(data));
         } catch (Exception ignore) {
            new Handler(Looper.getMainLooper()).post(() -> receiver.onAddressReceived(new ArrayList<>()));
         }
      });
      executor.shutdown();
   }
}
