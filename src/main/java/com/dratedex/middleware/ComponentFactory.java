/*
 * Reads plugin_config.xml from the app's assets into a map from an integer feature type to a fully
 * qualified class name, then builds instances of those classes by reflection when asked. init must
 * run first: it checks the asset exists, then parses it into the shared map. initApplication
 * builds type 0 with a no-argument constructor, while initPlugin builds any type through a
 * constructor taking an Activity, passing the activity stored in YW. Every failure is logged and
 * turns into a null result rather than an exception, apart from a non-numeric type attribute.
 */
package com.dratedex.middleware;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ComponentFactory{
	
	/**
	 * Created on the first getInstance call and then reused, so YWApplication and YW read the same
	 * plugin map.
	 */
	private static ComponentFactory instance;
	//存储插件信息：<插件功能标识,插件类>
	private Map<Integer,String> plugins;
	//插件配置文件
	private final String pluginName="plugin_config.xml";
	
	private ComponentFactory(){
		plugins = new HashMap<Integer, String>();
	}
	public static ComponentFactory getInstance(){
		if(instance==null)
			instance = new ComponentFactory();
		return instance;
	}
	
	/**
	 * Lists only the root of the assets folder and compares exact names, so a config placed in a
	 * subfolder is not found; an IOException while listing logs and reports false.
	 */
	private boolean isExistFile(String fileName,Context context) {  
		String[] assetsFile;  
		boolean isExist = false;  
		try {  
			assetsFile = context.getAssets().list("");  
			for (String str : assetsFile) {
				if (fileName.equals(str)){
					isExist = true;  
					break;
				}
			}
		} catch (IOException e) {  
			e.printStackTrace();
			Log.e("Com_isExitFile", "IOException");
		}  
		return isExist;  
	}
	
	/**
	 * 根据.xml文件获取插件信息
	 * 第一个属性:插件所在类的全名
	 * 第二个属性:插件功能标识
	 */
	public void getPluginsinfo(Context context){
        InputStream inStream = null;  
        try {  
            // AssetManager.open throws IOException for a missing asset, which lands in the catch
            // below.
            inStream = context.getAssets().open(pluginName);  
            if (inStream == null){
            	YWLog.d("Com_getPluginsinfo", "路劲配置文件不存在");
            	return;
            }
            XmlPullParser parser = Xml.newPullParser();  
            // The config bytes are decoded as GBK.
            parser.setInput(inStream, "GBK");  

            int eventType = parser.getEventType();  
            while (eventType != XmlPullParser.END_DOCUMENT){  
                switch (eventType){  
                    case XmlPullParser.START_DOCUMENT:  
                        break;  
                    case XmlPullParser.START_TAG:  
                        if ("plugin".equals(parser.getName())){    
                        	// Attributes are read by position, not by name: the first must be the
                        	// class name and the second the type, so <plugin class="x.y.Login"
                        	// type="1"/> maps 1 to x.y.Login.
                        	String classField = parser.getAttributeValue(0);
                        	// A non-numeric second attribute throws NumberFormatException, which
                        	// no catch here handles, so it reaches the caller.
                        	int type = Integer.parseInt(parser.getAttributeValue(1));
                            // The first entry for a type wins; later duplicates in the file, and
                            // entries seen again when init runs a second time, are ignored.
                            if (plugins.containsKey(type) != true){
                            	 plugins.put(type,classField);
                            }
                        }
                        break;
                    default:
                }
                eventType = parser.next();
            }
        }catch (IOException e) {
			e.printStackTrace();
			Log.e("Com_getPluginsinfo", "IOException");		
		}catch (XmlPullParserException e) {
			e.printStackTrace();
			Log.e("Com_getPluginsinfo", "XmlPullParserException");
		}finally{
			// Closing in finally releases the asset stream whether parsing succeeded or failed.
			if (inStream  != null)  
                try {
					inStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}  
		}  
	}
	
	/**
	 * Without this call the map stays empty and both factory methods return null; a missing config
	 * only logs a debug line.
	 */
	public void init(Context context){
		if(isExistFile(pluginName,context)==false){
			Log.d("com_init", "指定的配置文件不存在");
		}else{
			getPluginsinfo(context);  //将插件信息加入Map中
		}
	}
	
	/**
	 * Type 0 is reserved for the application adapter; the class needs a public no-argument
	 * constructor, and a missing entry or any reflection failure gives null.
	 */
	public Object initApplication(){
		Object plugin=null;
		String name = plugins.get(0); //获取指定使用的插件的名字
		// An empty or missing name skips reflection and returns null.
		if("".equals(name) || name == null){
			YWLog.d("Com_initApplication", "name为空，未配置插件路劲");
			return plugin;
		}
		try {
			Class<?>pluginClass = Class.forName(name);
			if(pluginClass != null){
				plugin= pluginClass.newInstance();
			}
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			Log.e("Com_initApplication", "Application ClassNotFoundException");
		}catch (InstantiationException e){
			e.printStackTrace();
			Log.e("Com_initApplication", "Application InstantiationException");
		}catch (IllegalAccessException e){
			e.printStackTrace();
			Log.e("Com_initApplication", "Application IllegalAccessException");
		}
		return plugin;
	}
	
	/**
	 * YW asks for type 1 (user), 2 (pay) and 3 (float button); each call returns a new instance.
	 */
	public Object initPlugin(int type){
		Object plugin=null;
		String name = plugins.get(type); //获取指定使用的插件的名字
		if("".equals(name) || name == null){
			YWLog.d("Com_initPlugin", "name为空，未配置插件路劲");
			return plugin;
		}
		try {
			Class<?>pluginClass = Class.forName(name);
			if(pluginClass != null){
				System.out.println("locClass不为空");
				// getDeclaredConstructor matches exact parameter types, so the plugin must declare
				// a constructor taking exactly Activity; before YW.initSDK runs, the argument
				// passed is null.
				Constructor<?> constructor = pluginClass.getDeclaredConstructor(Activity.class);
				plugin = constructor.newInstance(YW.getInstance().getContext());
			}
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			Log.e("Com_initPlugin", "Plugin ClassNotFoundException");
		} catch (InstantiationException e){
			e.printStackTrace();
			Log.e("Com_initPlugin", "Plugin InstantiationException");
        } catch (IllegalAccessException e){
    		e.printStackTrace();
    		Log.e("Com_initPlugin", "Plugin IllegalAccessException");
        } catch (IllegalArgumentException e) {
			e.printStackTrace();
			Log.e("Com_initPlugin", "Plugin IllegalArgumentException");
		} catch (InvocationTargetException e) {
			e.printStackTrace();
			Log.e("Com_initPlugin", "Plugin InvocationTargetException");
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
			Log.e("Com_initPlugin", "Plugin NoSuchMethodException");
		}
		return plugin;
	}
}
