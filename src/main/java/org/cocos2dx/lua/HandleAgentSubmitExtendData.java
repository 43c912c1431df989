/*
 * Reads role and server details from the JSON in data and, on the UI thread, passes them to the
 * AnySDK user plugin's submitLoginGameRole function when the plugin supports it. The caller gets
 * an empty string straight away, so neither a parse failure, which is only logged, nor an
 * unsupported function, which is skipped without a message, ever reaches the caller.
 */
package org.cocos2dx.lua;

import android.util.Log;

import com.anysdk.framework.java.AnySDKParam;
import com.anysdk.framework.java.AnySDKUser;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 渠道：上传角色信息
 */
class HandleAgentSubmitExtendData implements IHandler {
	@Override
	public String handle(final AppInterface thisAppInterface, final String method, final String data, String extra)
			throws Exception {
		thisAppInterface._activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// getString throws on any missing key; nothing is then submitted and the error is
				// logged.
				try {
					JSONObject jsonData = new JSONObject(data);
					String serverId = jsonData.getString("serverId");
					String serverName = jsonData.getString("server_name");
					String roleId = jsonData.getString("role_id");
					String roleName = jsonData.getString("roleName");
					String level = jsonData.getString("level");
					String dataType = jsonData.getString("dataType");
					String ext = jsonData.getString("ext");

					if(AnySDKUser.getInstance().isFunctionSupported("submitLoginGameRole"))
					{	
						System.out.println("submitLoginGameRole");
						// Keys are renamed for the plugin: serverId becomes zoneId, server_name
						// becomes zoneName, role_id becomes roleId and level becomes roleLevel,
						// while roleName, dataType and ext keep their names.
						Map<String, String> extInfoMap = new HashMap<String, String>(); 
						extInfoMap.put("roleId", roleId);  
						extInfoMap.put("roleName", roleName);   
						extInfoMap.put("roleLevel", level);      
						extInfoMap.put("zoneId", serverId);     
						extInfoMap.put("zoneName", serverName);   
						extInfoMap.put("dataType",dataType);
						extInfoMap.put("ext",ext);
						Log.e("gamestudio","上报角色信息"+data);
						AnySDKParam info = new AnySDKParam(extInfoMap);          
						AnySDKUser.getInstance().callFunction("submitLoginGameRole", info);  
					}					
				} catch (Exception e) {
					Log.e("gamestudio","上报角色信息失败"+data, e);
				}
			}
		});

		return "";
	}
}
