/*
 * Turns a failed request's Throwable into user feedback. For an HttpException it reads the error
 * body and stays silent on some 403, 500 and "105" replies, which it finds by substring. On a 401
 * it clears the saved token and opens the login screen. Every other case is toasted only when show
 * is true.
 */
package com.cylefen.merchants.http;

import android.content.Context;
import android.content.Intent;

import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.ui.login.LoginActivity;
import com.cylefen.merchants.utils.SPUtils;
import com.cylefen.merchants.utils.ZToast;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * 错误处理总类
 */
public class ErrorHandler{

    public static void handleHttpError(Context context, Throwable e, boolean show){
       if(e instanceof HttpException){
           HttpException httpException=(HttpException)e;
           try{
               // string() consumes the one-shot body, so it is read once here. A read failure goes
               // to the catch block and then falls through to the toast.
               String str=httpException.response().errorBody().string();
               // This is a substring test on the whole body, so a 403 body holding "1102" also
               // matches "102".
               if((httpException.code() == 403 && str.contains("102")) ||
                  (httpException.code() == 403 && str.contains("101")) ||
                  (httpException.code() == 500 && str.contains("103"))){
                   return;
               }
               //401 登录过期的处理
               if(httpException.code()==401){
                   ZToast.getInstance().show("登录过期，请登录");
                   // The token is spent: cleared, so the login screen does not log in with it again.
                   SPUtils.remove(Constants.tokenKey);
                   // FLAG_ACTIVITY_NEW_TASK is needed when context is not an Activity, such as an
                   // application context.
                   context.startActivity(new Intent(context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                   return;
               }

              // Any status other than 401 lands here, so a 500 body containing "105" is also
              // dropped silently. A 401 body containing "105" never reaches this check, so it
              // still logs out.
              if(str.contains("105")){
                   return;
               }

           }catch(IOException ei){
               ei.printStackTrace();
           }
       }
        if(show){
            ZToast.getInstance().show(e.toString());
        }
    }

}
