/*
 * Handles the reply to a music API request in one of two ways, chosen by mode. In mode 0 the reply
 * holds a download link; the song's file name is built from the selected song and a DownloadTask
 * is started. In any other mode the reply holds a songs list, and a quality-choice dialog is shown
 * whose download button hands that list to a DownloadChoiceListener. Both paths, and both error
 * paths, first dismiss the shared ProgressDialogHelper dialog, so it must already exist.
 */
package com.app.music.utils;

import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import api.ApiException;

public final class MusicSearchCallback extends ApiCallback
{
    public final Context context;
    /**
     * Mode 0 casts this to a list of song maps; every other mode casts it to a String, so the
     * caller must pass the type that matches mode.
     */
    public final Serializable data;
    public final CoordinatorLayout layout;
    public final int mode;

    public MusicSearchCallback(Context applicationContext, Serializable data, CoordinatorLayout coordinatorLayout, int mode)
    {
        super(1);
        this.mode = mode;
        context = applicationContext;
        this.data = data;
        layout = coordinatorLayout;
    }

    @Override
    public final void handleResult(Object result)
    {
        switch (mode)
        {
            case 0:
            {
                String backMsg = (String) result;
                //获取点击的音乐信息
                ArrayList<HashMap<String, Object>> mSelectedList = (ArrayList<HashMap<String, Object>>) data;
                //取消进度圈显示
                ProgressDialogHelper.dialog.dismiss();
                // If the reply has no data key, Gson turns the null into the JSON text null and
                // back into a null map, so the url lookup throws the NullPointerException caught
                // below.
                try
                {
                    //获取data数据
                    HashMap<String, Object> backHashMap =
                            JsonUtils.getGson().fromJson(backMsg, new TypeToken<HashMap<String, Object>>()
                            {
                            }.getType());
                    HashMap<String, Object> backMsgHashMap =
                            JsonUtils.getGson().fromJson(JsonUtils.getGson().toJson(backHashMap.get("data")), new TypeToken<HashMap<String, Object>>()
                            {
                            }.getType());

                    //获取下载链接
                    final String downloadUrl = String.valueOf(backMsgHashMap.get("url"));
                    //下载格式
                    final String formatType = String.valueOf(backMsgHashMap.get("format"));
                    //获取歌名
                    final String nameFinal = String.valueOf(mSelectedList.get(0).get("name")).replace(":", "；").replace("?", "？").replace("/", "").replace("|", "");
                    final String artistFinal = String.valueOf(mSelectedList.get(0).get("artist")).replace(":", "；").replace("?", "？").replace("/", "").replace("|", "");
                    //最终文件名
                    final String finalName = nameFinal + " - " + artistFinal + "." + formatType;
                    //获取封面地址
                    final String coverUrl = String.valueOf(mSelectedList.get(0).get("albumPic"));
                    // The link, cover address and built file name go to a DownloadTask started
                    // through the shared progress helper.
                    ProgressDialogHelper.execute(context, new DownloadTask(this, downloadUrl, coverUrl, finalName, 1));
                }
                catch (ApiException | NullPointerException e)
                {
                    e.printStackTrace();
                    Toast.makeText(context, "解析下载链接失败", Toast.LENGTH_SHORT).show();
                }
            }
            break;
            // Any mode other than 0 takes the search reply and asks which quality to download.
            default:
                //响应文本
                String response = (String) result;
                //取消进度圈显示
                ProgressDialogHelper.dialog.dismiss();
                try
                {
                    //获取songs数据
                    HashMap<String, Object> map = JsonUtils.getGson().
                            fromJson(response, new TypeToken<HashMap<String, Object>>()
                            {
                            }.getType());
                    // The songs value is serialised back to JSON and parsed again to get a typed
                    // list of song maps.
                    ArrayList<HashMap<String, Object>> songsList =
                            JsonUtils.getGson().fromJson(JsonUtils.getGson().toJson(map.get("songs")),
                                    new TypeToken<ArrayList<HashMap<String, Object>>>()
                                    {
                                    }.getType());
                    //音质显示名称
                    String[] quality = {"低音质 MP3", "高音质 MP3", "无损 FLAC", "超高音质(zp) FLAC"};
                    //下载内部名字
                    final String[] quality_e = {"128kmp3", "320kmp3", "2000kflac", "20000kzp"};
                    //选择音质弹窗
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
                    // The listener gets this callback, the internal codes, data as a String, the
                    // parsed songs and the layout.
                    AlertDialog dialog = builder.setPositiveButton("下载", new DownloadChoiceListener(this, context, quality_e, (String) data, songsList, layout))
                            .setNegativeButton("取消", null)
                            .setSingleChoiceItems(quality, 0, null).create();
                    dialog.setTitle("音质选择");
                    dialog.show();
                    //弹窗大小
                    WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                    // Set after show() so the dialog window spans the full screen width.
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    dialog.getWindow().setAttributes(params);
                }
                catch (ApiException | NumberFormatException e)
                {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public final void handleError(Exception exception)
    {
        switch (mode)
        {
            // Only mode 0 tells the user the link request failed; other modes just close the
            // progress dialog.
            case 0:
                ProgressDialogHelper.dialog.dismiss();
                Toast.makeText(context, "获取下载链接失败", Toast.LENGTH_SHORT).show();
                break;
            default:
                //取消进度圈显示
                ProgressDialogHelper.dialog.dismiss();
                break;
        }
    }
}
