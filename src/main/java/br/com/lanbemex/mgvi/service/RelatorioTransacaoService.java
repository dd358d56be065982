/*
 * Builds transaction reports from broker history. The main report joins current history with an
 * older history source, which is only queried when the start date falls before a fixed reference
 * date; older rows come first. The confirmed-tickets report converts each confirmed-ticket DTO
 * into a BrokerHistoryBean, so both reports share one row type.
 */
package br.com.lanbemex.mgvi.service;

import br.com.lanbemex.mgvi.bean.BrokerHistoryBean;
import br.com.lanbemex.mgvi.dto.DadosConsultaTransacaoDTO;
import br.com.lanbemex.mgvi.dto.RelatorioTransacaoConfirmadasDTO;
import br.com.lanbemex.mgvi.exception.RjApiException;
import br.com.lanbemex.mgvi.util.DateUtil;
import br.com.lanbemex.mgvi.util.ObjectUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RelatorioTransacaoService {
    
    @Autowired
    private BrokerHistoryService brokerHistoryService;
    DateUtil dateUtil = new DateUtil();
    
    public List<BrokerHistoryBean> buscarRelatorioTransacao(DadosConsultaTransacaoDTO dto) throws RjApiException {
        
        List<BrokerHistoryBean> lsRelatorioTransacao = new ArrayList<>();
        
        List<BrokerHistoryBean> buscarBrokerHistory = brokerHistoryService.buscarBrokerHistory(dto);
        
        // Null here means the start date is on or after the reference date, or could not be
        // parsed, so only current history is returned.
        List<BrokerHistoryBean> brokerHistoryAntigo = buscarBrokerHistoryAntigo(dto);
        if (ObjectUtil.isNotNull(brokerHistoryAntigo)) {
            lsRelatorioTransacao.addAll(brokerHistoryAntigo);
        }
        lsRelatorioTransacao.addAll(buscarBrokerHistory);
        
        return lsRelatorioTransacao;

    }

    private List<BrokerHistoryBean> buscarBrokerHistoryAntigo(DadosConsultaTransacaoDTO dto) throws RjApiException {

        // Dates use the dd/MM/yyyy pattern. A start date strictly earlier than this cutoff
        // triggers the older query; the cutoff day itself does not.
        String dataAtualizacaoBrokerHistory = "24/04/2024";
        
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        try {
            Date data = sdf.parse(dto.getDataInicio());
            Date dataReferencia = sdf.parse(dataAtualizacaoBrokerHistory);
            
            if (data.compareTo(dataReferencia) < 0){
                return brokerHistoryService.buscarRelatorioTransacao(dto);
            }
            
        } catch (ParseException e) {
            // A start date that fails to parse is logged and treated as needing no older history.
            // SimpleDateFormat is lenient by default, so "31/02/…" rolls over into March instead
            // of failing.
            e.printStackTrace();
        }

        return null;
    }

    public List<BrokerHistoryBean> buscarPassagensConfirmadas(DadosConsultaTransacaoDTO dto) {
        List<RelatorioTransacaoConfirmadasDTO> lsPassagensConfirmadas = brokerHistoryService.buscarPassagensConfirmadas(dto);
        List<BrokerHistoryBean> lsBrokerHistoryBean = new ArrayList<>();

        for(RelatorioTransacaoConfirmadasDTO relatorioTransacaoConfirmadasDTO : lsPassagensConfirmadas) {
            lsBrokerHistoryBean.add(new BrokerHistoryBean(relatorioTransacaoConfirmadasDTO));
        }

        return lsBrokerHistoryBean;
    }
}
