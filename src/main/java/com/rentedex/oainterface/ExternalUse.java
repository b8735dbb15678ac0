/*
 * Hands out the process-wide providers: the main IExternalUseProvider is created on first request
 * from the class named in a services properties resource, and the IOtherProvider is created on
 * first request as an OtherProvider. Both are cached in static fields, so every later call returns
 * the same instance.
 */
package com.rentedex.oainterface;

import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.util.Tools;

public class ExternalUse {
    // 定义实现访问接口
    private static IExternalUseProvider        fProvider;
    private static IOtherProvider              fOtherProvider;

    public static IExternalUseProvider     getInstance(      )
                                                       throws OAInterfaceException
    {
        // 初始化接口
        init(   );

        // 设置返回
        return fProvider;
    }

    public static IOtherProvider           getOtherProvider(      )
    {
        // Created on first request and reused afterwards; unlike getInstance, this needs no
        // configuration and cannot fail.
        if(fOtherProvider==null){
            fOtherProvider = new OtherProvider();
        }
        return fOtherProvider;
    }

    private static void        init(    )
                             throws OAInterfaceException
    {
        // Reads the ClassName entry of the rentedexOAInterface services properties resource
        // through Tools.getObject, but only while no provider is cached yet.
        if ( fProvider == null ) {
            // 通过配置文件，获取默认的Provider
            Object  temp = Tools.getObject ( "ClassName", "META-INF/services/rentedexOAInterface/OAInterface.properties" );
            // 判断加载结果
            if ( temp == null ) {
                // A null result means no provider object was produced, so getInstance fails with
                // code -1 and fProvider stays null; the next call tries loading again.
                throw new OAInterfaceException( -1, "\ufffd\ufffd\ufffd\u0733\ufffd\u02bc\ufffd\ufffd" );
            }
            // The configured class must implement IExternalUseProvider, otherwise this cast throws
            // ClassCastException instead of OAInterfaceException.
            fProvider =  (IExternalUseProvider)temp;
        }
    }
}
