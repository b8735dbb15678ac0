/*
 * Plain bean pairing an integer id with a joint name; the name is null and the id zero until their
 * setters are called.
 */
package com.rentedex.oainterface.exportData.joint;

/**
 * 关联
 */
public class ConjunctionExport {
	
	private int conjunctionId;
	
	private String jointName = null;

	
	public int getConjunctionId(){
		return conjunctionId;
	}
	public void setConjunctionId(int id){
		this.conjunctionId =id ;
	}
	
	public String getJointName(){
		return jointName;
	}
	
	public void setJointName(String nameJoint){
		this.jointName=nameJoint;
	}
}
