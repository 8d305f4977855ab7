/*
 * Downloads a file from a url extra to a dest path extra on the IntentService worker thread, and
 * reports progress to a ResultReceiver extra. After each chunk is written, a percentage goes out
 * under result code 8344. A final report follows: 100 on success, or -1 after an IOException.
 * UpdateChecker's DownloadReceiver listens for these reports.
 */
package com.cylefen.merchants.utils.update;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.cylefen.merchants.http.utils.BuildFactory;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * 下载APK的服务
 */

public class DownloadService extends IntentService {

    public DownloadService() {
        super(DownloadService.class.getSimpleName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The last report: 100 once the whole file is copied, -1 when the download failed.
        int finalProgress = 100;
        InputStream input = null;
        FileOutputStream output = null;
        try {
            String url = intent.getStringExtra("url");
            String dest = intent.getStringExtra("dest");
            ResultReceiver receiver = intent.getParcelableExtra("receiver");

            // The url extra passes through BuildFactory.resolve before the connection is opened.
            // onHandleIntent runs on the worker thread, so blocking here does not stall the UI.
            URLConnection connection = new URL(BuildFactory.resolve(url)).openConnection();
            connection.connect();

            // 文件长度方便于更新UI
            int fileLength = connection.getContentLength();

            // 下载文件
            input = new BufferedInputStream(connection.getInputStream());
            // 下载路径
            output = new FileOutputStream(dest);

            byte data[] = new byte[100];
            long total = 0;
            int count;
            while ((count = input.read(data)) != -1) {
                total += count;
                // 下载的进度
                Bundle resultData = new Bundle();
                // total is a long, so total * 100 cannot overflow: for a 30 MB file it reaches 3
                // 000 000 000, which is past the int range. Reading 2 500 of 10 000 bytes gives
                // 25. When getContentLength returns -1 (unknown length), progress stays 0.
                int progress = fileLength > 0 ? (int) ((total * 100) / fileLength) : 0;
                resultData.putInt("progress", progress);
                // 写文件
                output.write(data, 0, count);
                // With a known length, the last chunk already reports 100 and the final report
                // sends 100 again. The receiver installs only once, because it checks whether its
                // dialog is still showing.
                receiver.send(8344, resultData);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Only an IOException marks the download as failed; the streams are still closed in
            // finally.
            finalProgress = -1;
        } finally {
            try {
                if (input != null)
                    input.close();
                if (output != null) {
                    output.flush();
                    output.close();
                }
            } catch (Exception catchException) {
                catchException.printStackTrace();
            }
        }
        Bundle resultData = new Bundle();
        resultData.putInt("progress", finalProgress);
        // 下载完成
        ResultReceiver receiver = intent.getParcelableExtra("receiver");
        receiver.send(8344, resultData);
    }
}
