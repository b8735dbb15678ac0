/*
 * Declares account handling: registering an account by name, clearing it, and reading back its
 * name and numeric id. Every operation may fail with OAInterfaceException.
 */
package com.rentedex.oainterface.accountmgr;

import com.rentedex.oainterface.common.OAInterfaceException;

/*************************************************************************
 * 简单描述 单位管理接口
 *************************************************************************/
public interface IAccountManager {

    // 注册单位
    void      regAccount(String aAccountName)
                            throws OAInterfaceException;

    /**
     * Counterpart of regAccount; the contract does not say what the getters return after a clear.
     */
    void      clearAccount(       )
            throws OAInterfaceException;

    String    getAccountName(     )
                            throws OAInterfaceException;

    // 取得单位Id
    long      getAccountId(       )
                            throws OAInterfaceException;

}
