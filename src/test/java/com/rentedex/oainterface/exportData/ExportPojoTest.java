package com.rentedex.oainterface.exportData;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.rentedex.oainterface.exportData.commons.PersonExport;
import com.rentedex.oainterface.exportData.flow.FlowExport;
import com.rentedex.oainterface.exportData.flow.FolderExpoort;
import com.rentedex.oainterface.exportData.flow.ProjectExport;

public class ExportPojoTest {

	@Test
	public void flowKeepsItsCreatorFolderAndProject() throws Exception {
		FlowExport fFlow = new FlowExport();
		fFlow.setFlowTitle("请假");
		PersonExport fCreator = new PersonExport();
		fCreator.setId(9);
		fCreator.setName("张三");
		fFlow.setFlowCreatePerson(fCreator);
		FolderExpoort fFolder = new FolderExpoort();
		fFolder.setFolderName("待办");
		fFlow.setFlowFolder(fFolder);
		ProjectExport fProject = new ProjectExport();
		fProject.setProjectName("项目甲");
		fFlow.setFlowProject(fProject);

		FlowExport fRead = new FlowExport();
		fRead.loadFromPropertyList(fFlow.saveToPropertyList());

		assertEquals("请假", fRead.getFlowTitle());
		assertEquals(9, fRead.getFlowCreatePerson().getId());
		assertEquals("张三", fRead.getFlowCreatePerson().getName());
		assertEquals("待办", fRead.getFlowFolder().getFolderName());
		assertEquals("项目甲", fRead.getFlowProject().getProjectName());
	}
}
