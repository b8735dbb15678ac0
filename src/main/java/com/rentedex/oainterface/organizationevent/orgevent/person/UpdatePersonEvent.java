/*
 * Holds the old and new states of a person change plus a change kind. toString picks one of four
 * layouts from that kind. Old and new must be set before toString runs, and the kind decides which
 * of them is read and how much of the new state is printed.
 */
package com.rentedex.oainterface.organizationevent.orgevent.person;

import com.rentedex.oainterface.organizationevent.IOrgEvent;
import com.rentedex.oainterface.organizationevent.orgevent.OrgEventParam_Person_Base;

public class UpdatePersonEvent implements IOrgEvent.IOrgEventParam{
	/**
	 * The four values toString recognises; any other modifyType, including the default 0, makes
	 * toString return null.
	 */
	public static final int ModifyPerson = 1; // 修改人员信息
	public static final int SetPersonIsAway = 2; // 设置人员离职或在职
	public static final int ChangePersonPassword = 3; // 修改密码
	public static final int SetPersonSort = 4; // 修改排序号
	
	/**
	 * Both references stay null until their setters are called; each switch case dereferences
	 * oldPerson.
	 */
	private OrgEventParam_Person_Base oldPerson; // 原有人员
	private OrgEventParam_Person_Base newPerson; // 更新后的人员信息
	private int modifyType; // 更新类型

	public OrgEventParam_Person_Base getNewPerson() {
		return newPerson;
	}

	public void setNewPerson(OrgEventParam_Person_Base newPerson) {
		this.newPerson = newPerson;
	}

	public OrgEventParam_Person_Base getOldPerson() {
		return oldPerson;
	}

	public void setOldPerson(OrgEventParam_Person_Base oldPerson) {
		this.oldPerson = oldPerson;
	}

	public int getModifyType() {
		return modifyType;
	}

	public void setModifyType(int modifyType) {
		this.modifyType = modifyType;
	}

	@Override
	public String toString() {
		StringBuffer      sb             = new StringBuffer(500);
		
		// Each case builds its text and returns at once, so no case falls through to the next.
		switch(this.getModifyType()) {
		case UpdatePersonEvent.ModifyPerson:
			sb.append("-------------------修改人员事件开始---------------------\n");		
			sb.append("修改前人员信息:\n");
			sb.append(this.getOldPerson().toString());
			sb.append("修改后人员信息:\n");
			sb.append(this.getNewPerson().toString());
			sb.append("-------------------修改人员事件结束---------------------\r\n");
			return sb.toString();
			
		case UpdatePersonEvent.SetPersonIsAway:
			sb.append("-------------------修改人员状态事件开始---------------------\r\n");		
			sb.append("修改前人员状态:\r\n");
			sb.append(this.getOldPerson().toString());
			sb.append("修改后人员状态:\r\n");
			// Only the new isAway value is printed. For example, new isAway 1 yields the status
			// label followed by 1, while the full old record is printed above it.
			sb.append("  人员状态：").append(this.getNewPerson().getIsAway()).append("\r\n");
			sb.append("-------------------修改人员状态事件结束---------------------\r\n");
			return sb.toString();
			
		case UpdatePersonEvent.ChangePersonPassword:
			sb.append("-------------------修改人员密码事件开始---------------------\r\n");		
			sb.append("修改前人员信息:\n");
			sb.append(this.getOldPerson().toString());
			sb.append("修改后人员密码:\n");
			// The new password is never read; a fixed mask stands in its place, and only the old
			// record's own toString is printed.
			sb.append("  密码：").append("******").append("\r\n");
			sb.append("-------------------修改人员密码事件结束---------------------\r\n");
			return sb.toString();
			
		case UpdatePersonEvent.SetPersonSort:
			sb.append("-------------------修改人员排序号事件开始---------------------\r\n");		
			sb.append("修改前人员信息:\r\n");
			sb.append(this.getOldPerson().toString());
			sb.append("修改后人员排序号:\r\n");
			// Only the new per_sort is shown, so other fields changed at the same time do not
			// appear in this text.
			sb.append("  排序号：").append(this.getNewPerson().getPer_sort()).append("\r\n");
			sb.append("-------------------修改人员排序号事件结束---------------------\r\n");
			return sb.toString();
		default:
			// Returning null rather than text means callers that concatenate or log the result
			// must handle a null value for unknown kinds.
			return null;
		}
	}
	
	
}
