/*
 * Reads database.properties from the classpath as a plain file and loads it into a new Properties
 * object, returning null when the file does not exist or reading fails with IOException.
 */
package br.com.lanbemex.mgvi.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Properties;

/**
 * Retorna aquivo de propriedades do banco
 */
public class DatabaseConnection {

    public Properties getProp() {       
    	Properties props = new Properties();
    	try {
    		String file = this.getClass().getClassLoader().getResource("database.properties").getFile();
    		
			File arq = new File(file);
			
			try (FileReader reader = new FileReader(file);
					BufferedReader leitor = new BufferedReader(reader)) {
			
				if(!arq.exists()) {
					return null;
				}else {
					props.load(leitor);
					return props;
				}
			}
		} catch (IOException io) {
		    return null;
		}
		
    }
}
